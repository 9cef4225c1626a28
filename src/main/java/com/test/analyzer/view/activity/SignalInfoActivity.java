/*
 * Shows the details of one Wi-Fi scan result and a banner ad below them. The base class's onCreate
 * builds the toolbar shell and inflates activity_singal_info first, so bindSignalInfo can then
 * fill the text views from the WiFiSignalInfo passed in the "signal_info" extra. After that,
 * AdManager is initialised, and its callback leads through onInitReady to loadBannerAd.
 * loadBannerAd tries the "wifi_info" placement and, if that fails, the "wifi_info_fill" placement
 * in the same container.
 */
package com.test.analyzer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.analyzer.adsdk.AnaADModel;
import com.test.analyzer.data.WiFiSignalInfo;
import com.test.analyzer.view.activity.base.AnalyzerBaseBackActivity;

import admanager.AdManager;
import admanager.AdToggleCallback;

import adlistener.AdListener;

import com.wifianalyzer.networktools.wifitest.R;

import session.SessionManager;

public class SignalInfoActivity extends AnalyzerBaseBackActivity {

    /**
     * Null when the intent has no "signal_info" extra; bindSignalInfo then leaves every text view
     * as the layout defines it.
     */
    public WiFiSignalInfo signalInfo;

    /**
     * Read by the base class's setupBackLayout to fill the custom toolbar title.
     */
    @Override public int getTitleResId() {
        return R.string.analyzer_info_channel;
    }

    @Override
    public int getContentLayoutId() {
        // Inflated by the base class into its base_back_content frame, not set as the whole
        // content view.
        return R.layout.activity_singal_info;
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the session manager is
        // called; 518400000 ms is 6 × 86,400,000 ms.
        super.onBackPressed();
        // Only once six days have passed since a fixed point in time
        if (System.currentTimeMillis() - 1747898278666L > 518400000L) {
            SessionManager.getInstance().handleBackPressed();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Must come before bindSignalInfo, because the base onCreate is what inflates the views
        // that findViewById looks up below.
        super.onCreate(savedInstanceState);
        signalInfo = (WiFiSignalInfo) getIntent().getSerializableExtra("signal_info");
        bindSignalInfo();
        // The adLoaded flag is not read; the banner load is requested whatever value the callback
        // passes.
        AdManager.getInstance().init(this, new AdToggleCallback() {
            @Override
            public void onAdToggle(boolean adLoaded) {
                onInitReady(SignalInfoActivity.this);
            }
        });
    }

    /**
     * Static entry point that only forwards to the given activity's private loadBannerAd.
     */
    public static void onInitReady(SignalInfoActivity activity) {

        activity.loadBannerAd();
    }

    private void loadBannerAd() {
        // fl_ad_container is made visible only when a placement loads; a failure on the fallback
        // placement does nothing, so the container keeps whatever visibility it had.
        AdManager.getInstance().loadAd(this, findViewById(R.id.fl_ad_container), "wifi_info",
                AnaADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
            @Override
            public void onAdFailed() {
                AdManager.getInstance()
                        .loadAd(SignalInfoActivity.this, findViewById(R.id.fl_ad_container),
                                "wifi_info_fill",
                                AnaADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
                                    @Override
                                    public void onAdFailed() {

                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        findViewById(R.id.fl_ad_container).setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAdClicked() {

                                    }
                                });
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.fl_ad_container).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    private void bindSignalInfo() {
        // Every field below is read only inside this guard; channelInfo itself must also be
        // non-null, or the channel line throws.
        if (signalInfo != null) {
            ((TextView) findViewById(R.id.tv_ssid)).setText(signalInfo.SSID);
            ((TextView) findViewById(R.id.tv_mac)).setText(signalInfo.BSSID);
            ((TextView) findViewById(R.id.tv_security)).setText(signalInfo.security);
            ((TextView) findViewById(R.id.tv_signal_strength)).setText(signalInfo.level + " dBm");
            ((TextView) findViewById(R.id.tv_channel)).setText(String.valueOf(signalInfo.channelInfo.channel));
            ((TextView) findViewById(R.id.tv_frequency)).setText(signalInfo.frequency + " MHz");
        }
    }
}
