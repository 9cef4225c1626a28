package listener;

import java.util.List;

/**
 * Receives the progress of a device scan. Calls may arrive off the main thread.
 */
public interface DeviceListener {
    void resetScanState();

    void onDevicesAdded(List devices, List removed);

    void onDevicesUpdated(List devices, List added);

    void showRescanToast();

    void showDiscoverSnackbar();
}
