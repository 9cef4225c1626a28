// Stand-in for the ad SDK's interstitial manager: no ad loads.
package admanager;

public class InterstitialManager {
    private static final InterstitialManager INSTANCE = new InterstitialManager();

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    public void load() {
    }
}
