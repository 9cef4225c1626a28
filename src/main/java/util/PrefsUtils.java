/*
 * Wraps one private preferences file with typed reads and writes. getInstance builds a fresh
 * wrapper over the application on every call, and the wrapper holds nothing but its preferences
 * handle. Writes use apply, which updates the in-memory values at once and writes to disk in the
 * background.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennora.analyzer.test.BoosterApplication;

/**
 * The app's counters and flags, kept in one SharedPreferences file.
 */
public class PrefsUtils {

    public final SharedPreferences prefs;

    public PrefsUtils(Context context) {
        prefs = context.getSharedPreferences("wifi_analyzer", Context.MODE_PRIVATE);
    }

    public static PrefsUtils getInstance() {
        return new PrefsUtils(BoosterApplication.getInstance());
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
