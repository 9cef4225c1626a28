package wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import util.AddressUtils;

/**
 * Reads the current Wi-Fi connection.
 */
public class WifiUtils {

    public static WifiInfo getWifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }

    /**
     * The SSID without the quotes the system puts around it, or "" when there is none.
     */
    public static String getSsid(Context context) {
        String ssid = getWifiInfo(context).getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    public static String getBssid(Context context) {
        return getWifiInfo(context).getBSSID();
    }

    /**
     * A network id of -1 means no network is connected.
     */
    public static boolean isWifiConnected(Context context) {
        return getWifiInfo(context).getNetworkId() != -1;
    }

    /**
     * The IP address this device has on the connected network.
     */
    public static String getConnectionText(Context context) {
        return AddressUtils.intToIp(getWifiInfo(context).getIpAddress());
    }

    public static int getLinkSpeed(Context context) {
        return getWifiInfo(context).getLinkSpeed();
    }
}
