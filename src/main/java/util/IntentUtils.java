package util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.zennora.analyzer.test.view.activity.MainActivity;
import com.zennora.analyzer.test.view.activity.wifi.DeviceListActivity;
import com.zennora.analyzer.test.view.activity.wifi.WiFiInfoActivity;
import com.zennora.analyzer.test.view.activity.wifi.WiFiPasswordActivity;

/**
 * Starts the app's screens.
 */
public class IntentUtils {

    public static void startMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Starts the main screen from the application context in a task of its own.
     */
    public static void startMainFallback(Activity activity) {
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);
    }

    /**
     * Returns to the main screen already running, which opens the device list when asked to.
     */
    public static void backToMain(Activity activity, boolean deviceList) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("device_list", deviceList);
        activity.startActivity(intent);
    }

    public static void startDeviceList(Activity activity) {
        activity.startActivity(new Intent(activity, DeviceListActivity.class));
    }

    public static void openWifiInfo(Activity activity, boolean showAd) {
        Intent intent = new Intent(activity, WiFiInfoActivity.class);
        intent.putExtra("showAd", showAd);
        activity.startActivity(intent);
    }

    public static void openRouterSettings(Activity activity) {
        activity.startActivity(new Intent(activity, WiFiPasswordActivity.class));
    }

    /**
     * The app has no settings screen of its own: this opens the system's Wi-Fi settings.
     */
    public static void startSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
