// Stand-in for the ad SDK's load listener.
package adlistener;

public interface AdListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdFailed();
}
