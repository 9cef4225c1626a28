package util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.test.analyzer.data.ChannelInfo;
import com.test.analyzer.data.WiFiSignalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide source of scan results. Creating the instance asks the system for a scan; every
 * getScanResults reads the system's latest results afresh.
 */
public class WifiScanManager {

    private static WifiScanManager instance;

    private final WifiManager wifiManager;

    private WifiScanManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
    }

    public static synchronized WifiScanManager getInstance(Context context) {
        if (instance == null) {
            instance = new WifiScanManager(context);
        }
        return instance;
    }

    /**
     * Drops the shared instance, so the next getInstance starts a fresh scan.
     */
    public static synchronized void reset() {
        instance = null;
    }

    /**
     * Nothing runs between calls, so stopping only drops the shared instance.
     */
    public void stop() {
        reset();
    }

    /**
     * A new list on every call, empty when the system has no results.
     */
    public List<WiFiSignalInfo> getScanResults() {
        List<WiFiSignalInfo> infos = new ArrayList<>();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) {
            return infos;
        }
        String myBssid = wifiManager.getConnectionInfo().getBSSID();
        for (ScanResult result : results) {
            WiFiSignalInfo info = new WiFiSignalInfo();
            info.SSID = result.SSID;
            info.BSSID = result.BSSID;
            info.security = getSecurity(result.capabilities);
            info.frequency = result.frequency;
            info.level = result.level;
            info.channelInfo = ChannelUtils.getChannelInfo(result.frequency);
            info.isMine = TextUtils.equals(result.BSSID, myBssid);
            infos.add(info);
        }
        return infos;
    }

    public ChannelInfo getCurrentChannel() {
        return ChannelUtils.getChannelInfo(wifiManager.getConnectionInfo().getFrequency());
    }

    private static String getSecurity(String capabilities) {
        if (capabilities == null) {
            return "Open";
        }
        if (capabilities.contains("SAE")) {
            return "WPA3";
        }
        if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        }
        if (capabilities.contains("WPA")) {
            return "WPA";
        }
        if (capabilities.contains("WEP")) {
            return "WEP";
        }
        return "Open";
    }
}
