package wifi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Arrays;

import util.WifiScanManager;

/**
 * Sets the Wi-Fi state that the app reads, through Robolectric's Wi-Fi manager. Addresses are
 * given as dotted strings; only loopback addresses are used.
 */
public final class WifiFixture {

    public static WifiManager wifiManager() {
        Context context = RuntimeEnvironment.getApplication();
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiInfo connect(String ssid, String bssid, int rssi, int frequency) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setFrequency(frequency);
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifiManager()).setConnectionInfo(info);
        return info;
    }

    public static ScanResult ap(String ssid, String bssid, String capabilities, int frequency, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.frequency = frequency;
        result.level = level;
        return result;
    }

    /**
     * Sets the scan results and drops the app's cached scan manager, so the next read sees them.
     */
    public static void scan(ScanResult... results) {
        shadowOf(wifiManager()).setScanResults(Arrays.asList(results));
        WifiScanManager.reset();
    }

    public static void dhcp(String address, String netmask, String gateway) {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = ip(address);
        dhcp.netmask = ip(netmask);
        dhcp.gateway = ip(gateway);
        dhcp.dns1 = ip(gateway);
        shadowOf(wifiManager()).setDhcpInfo(dhcp);
    }

    /**
     * Android's int form of an IPv4 address: first octet in the lowest byte.
     */
    public static int ip(String address) {
        String[] parts = address.split("\\.");
        int value = 0;
        for (int i = 3; i >= 0; i--) {
            value = (value << 8) | Integer.parseInt(parts[i]);
        }
        return value;
    }
}
