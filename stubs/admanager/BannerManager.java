// Stand-in for the ad SDK's banner manager: no ad loads.
package admanager;

public class BannerManager {
    private static final BannerManager INSTANCE = new BannerManager();

    public static BannerManager getInstance() {
        return INSTANCE;
    }

    public void load() {
    }
}
