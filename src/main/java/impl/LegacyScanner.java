package impl;

import android.app.Activity;

import com.zennora.netdiscovery.data.HostInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listener.DeviceListener;

import task.ScanTask;

import wifi.ui.ScanCallback;
import wifi.ui.WifiScanner;

/**
 * The device scan below SDK 30. It runs WifiScanner's sweep and reports to a DeviceListener: the
 * whole list so far as each host arrives, then the final list with the hosts the previous sweep
 * did not have.
 */
public class LegacyScanner implements ScanTask {
    public Activity activity;
    public DeviceListener listener;
    public final List<HostInfo> devices = new ArrayList<>();
    /**
     * Addresses found by the last finished sweep; null until one finishes.
     */
    public Set<String> previous;

    @Override
    public void attach(Activity activity, DeviceListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void start() {
        final WifiScanner scanner = WifiScanner.getInstance();
        if (scanner.isScanning()) {
            listener.showRescanToast();
            return;
        }
        listener.resetScanState();
        synchronized (devices) {
            devices.clear();
        }
        scanner.startScan(activity.getApplicationContext(), new ScanCallback() {
            @Override
            public void onHostFound(String ip, String hostName) {
                HostInfo hostInfo = new HostInfo();
                hostInfo.ipAddress = ip;
                hostInfo.hostName = hostName;
                hostInfo.isMine = ip.equals(scanner.getLocalIp());
                hostInfo.isGateWay = ip.equals(scanner.getGatewayIp());
                synchronized (devices) {
                    devices.add(hostInfo);
                    listener.onDevicesAdded(new ArrayList<>(devices), new ArrayList<>());
                }
            }

            @Override
            public void onScanError() {
                listener.onDevicesUpdated(new ArrayList<>(), new ArrayList<>());
            }

            @Override
            public void onScanComplete(HashMap map) {
                List<HostInfo> found;
                synchronized (devices) {
                    found = new ArrayList<>(devices);
                }
                List<HostInfo> added = new ArrayList<>();
                for (HostInfo hostInfo : found) {
                    if (previous == null || !previous.contains(hostInfo.ipAddress)) {
                        added.add(hostInfo);
                    }
                }
                boolean rescan = previous != null;
                previous = new HashSet<>(map.keySet());
                listener.onDevicesUpdated(found, added);
                // Only a rescan tells of new hosts; on the first sweep every host is new.
                if (rescan && !added.isEmpty()) {
                    listener.showDiscoverSnackbar();
                }
            }
        });
    }

    @Override
    public void stop() {
        WifiScanner.getInstance().stopScan(true);
    }
}
