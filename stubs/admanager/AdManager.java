// Stand-in for the ad SDK's manager: no ad ever loads, every callback answers at once.
package admanager;

import android.app.Activity;
import android.view.ViewGroup;

import adlistener.AdListener;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void load() {
    }

    public boolean isLoaded() {
        return false;
    }

    public void checkStatus(Activity activity, AdToggleCallback callback) {
        callback.onAdToggle(false);
    }

    /** No ad is shown either way. */
    public void setEnabled(boolean enabled) {
    }

    /** No ad has ever been shown. */
    public int getCount() {
        return 0;
    }

    /** No ad ever calls back. */
    public void setListener(AdListener listener) {
    }

    public void init(Activity activity, AdToggleCallback callback) {
        callback.onAdToggle(false);
    }

    public void loadAd(Activity activity, ViewGroup container, String placement, int model, boolean flag,
                       AdListener listener) {
        listener.onAdFailed();
    }

    public void checkAdState(Activity activity, AdToggleCallback callback) {
        callback.onAdToggle(false);
    }

    /** No language chosen: callers fall back to the system language. */
    public String getLanguage() {
        return null;
    }
}
