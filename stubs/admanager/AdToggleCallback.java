// Stand-in for the ad SDK's status callback.
package admanager;

public interface AdToggleCallback {
    void onAdToggle(boolean status);
}
