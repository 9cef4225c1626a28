package wifi.ui;

import java.util.HashMap;

/**
 * The implementation in DeviceListFragment moves every event onto the UI thread before touching
 * views.
 */
public interface ScanCallback {
    void onHostFound(String ip, String hostName);

    void onScanError();

    void onScanComplete(HashMap map);
}
