// Stand-in for the ad SDK's start-up: there is nothing to start.
package admanager;

import android.content.Context;

public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
