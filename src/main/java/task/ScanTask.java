/*
 * A device scan: attach supplies the activity and listener that start then uses, and stop ends the
 * scan.
 */
package task;

import android.app.Activity;

import listener.DeviceListener;

public interface ScanTask {
    void attach(Activity activity, DeviceListener listener);

    void start();

    void stop();
}
