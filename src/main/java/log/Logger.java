/*
 * Thin wrapper over android.util.Log: errors go under the shared WifiAnalyzer tag, while debug
 * takes the caller's own tag.
 */
package log;

import android.util.Log;

public class Logger {

    public static final String TAG = "WifiAnalyzer";

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logException(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
