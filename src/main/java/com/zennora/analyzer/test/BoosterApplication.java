package com.zennora.analyzer.test;

import android.app.Application;

import util.WifiScanManager;

/**
 * The application. Helpers without a context of their own reach it through getInstance.
 */
public class BoosterApplication extends Application {

    public static BoosterApplication instance;

    public static BoosterApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Drops the app-wide scan state, so the next main screen starts a fresh scan.
     */
    public void reset() {
        WifiScanManager.reset();
    }
}
