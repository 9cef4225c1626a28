/*
 * Splash screen that starts ad loading, plays a staggered logo animation and then moves to the
 * main activity. setupContent starts ad and interstitial loads, schedules the navigation checks,
 * initialises the ad SDK and starts the animations. The delayed checks poll AdManager.isLoaded and
 * call finishToMain once an ad is ready, or unconditionally after the last wait. The animation
 * chain shows the logo, then the title, then the subtitle, then reveals the loading indicator, and
 * starts the banner load for non-pro users.
 */
package com.zennora.analyzer.test.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.splashscreen.SplashScreen;

import com.zennora.analyzer.test.BoosterApplication;
import com.zennora.base.activity.BaseActivity;
import com.wifianalyzer.networktools.wifitest.R;

import admanager.AdManager;
import admanager.BannerManager;
import admanager.InterstitialManager;
import admanager.SdkInitializer;

import app.binding.ActivitySplashBinding;

import util.AddressUtils;
import util.IntentUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        initSdks();
        scheduleNavigation();
        SdkInitializer.getInstance().init(getApplicationContext());
        startLogoAnimations();
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPostInit() {

    }

    private void initSdks() {
        // Interstitials are loaded only for non-pro users. AdManager.load runs in either case.
        AdManager.getInstance().load();
        if (!AddressUtils.isPro()) InterstitialManager.getInstance().load();
    }

    // Waits for the ad to load, checking again every 3 seconds, before leaving the splash screen.
    public final void scheduleNavigation() {
        new android.os.Handler().postDelayed(
                () -> {
                    // Timeline: the first check at 5.8 s also passes for pro users. If no ad has
                    // loaded, it checks again at 8.8 s and 11.8 s, and at 14.8 s it navigates
                    // whether or not an ad has loaded. Only the first check looks at isPro.
                    if (AdManager.getInstance().isLoaded() || AddressUtils.isPro()) {
                        finishToMain();
                        return;
                    }
                    new android.os.Handler().postDelayed(
                            () -> {
                                if (AdManager.getInstance().isLoaded())
                                    finishToMain();
                                else
                                    new android.os.Handler().postDelayed(
                                            () -> {
                                                if (AdManager.getInstance().isLoaded())
                                                    finishToMain();
                                                else
                                                    new android.os.Handler().postDelayed(
                                                            this::finishToMain,
                                                            3000
                                                    );
                                            },
                                            3000
                                    );
                            },
                            3000
                    );
                },
                5800
        );
    }

    public final void startLogoAnimations() {
        // The 900 ms delay holds the logo back at first. Each animation's end listener starts the
        // next view, so the title and subtitle wait for the views before them to finish.
        binding.logoView.postDelayed(
                () -> animateView(
                        binding.logoView,
                        new AnimatorEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                animateView(
                                        binding.titleView,
                                        new AnimatorEndListener() {
                                            @Override
                                            public void onAnimationEnd(Animator animator1) {
                                                animateView(
                                                        binding.subtitleView,
                                                        new AnimatorEndListener() {
                                                            @Override
                                                            public void onAnimationEnd(Animator animator2) {
                                                                binding.loadingView.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                );
                                            }
                                        }
                                );
                                // The banner load starts when the logo animation ends, at the same
                                // time as the title animation.
                                if (!AddressUtils.isPro()) BannerManager.getInstance().load();
                            }
                        }
                ),
                900
        );
    }

    public final void finishToMain() {
        // Returns early once the activity is finishing, so a later call after the first navigation
        // does nothing.
        if (isFinishing()) return;

        try{
            BoosterApplication.getInstance().reset();
            binding.loadingView.setVisibility(View.INVISIBLE);
            IntentUtils.startMain(SplashActivity.this);
            finish();
        }
        catch (Exception ex){
            ex.printStackTrace();
            IntentUtils.startMainFallback(SplashActivity.this);
            finish();
        }
    }

    public final void animateView(View view, AnimatorEndListener listener) {
        view.setVisibility(View.VISIBLE);
        // Each view rises 100 px into place while fading from transparent to opaque, both over
        // 1300 ms. The listener is optional, and a null one just ends the chain.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", 100f, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slideUp, fadeIn);
        if (listener != null) animatorSet.addListener(listener);
        animatorSet.setDuration(1300);
        animatorSet.start();
    }

    /**
     * Leaves only onAnimationEnd abstract, so each step in the chain overrides just that callback.
     */
    public abstract class AnimatorEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash screen must be installed before super.onCreate, as androidx.core.splashscreen
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }
}
