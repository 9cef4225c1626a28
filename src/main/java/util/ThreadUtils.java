/*
 * Queues the runnable on the main thread; it runs later, even when called from there.
 */
package util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
