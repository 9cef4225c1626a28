/*
 * Shows the upgrade screen. onPreInit reads the "showAd" extra, and when it is true setupContent
 * asks AdManager for its status with a callback that ignores the result. Back and the close button
 * both return to the main screen and finish. The start button pins use_times_pro at 100 and opens
 * the store page for the paid package.
 */
package com.zennora.analyzer.test.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zennora.base.activity.BaseActivity;
import com.wifianalyzer.networktools.wifitest.R;

import admanager.AdManager;

import app.binding.ActivityProBinding;

import util.AddressUtils;
import util.IntentUtils;
import util.PrefsUtils;

public class ProTipActivity extends BaseActivity<ActivityProBinding> {

    public boolean showAdOnEnter;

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
        return R.layout.activity_pro;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        // showAdOnEnter is assigned in onPreInit, so this depends on the order in which
        // BaseActivity calls the two.
        if (showAdOnEnter) AdManager.getInstance().checkStatus(this, statusChoosen -> {});
    }

    @Override
    public void onPreInit() {
        showAdOnEnter = getIntent().getBooleanExtra("showAd", false);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onBackPressed() {
        IntentUtils.backToMain(this, false);
        finish();
    }

    public void onCloseClick(View view)
    {
        onBackPressed();
    }

    public void onStartClick(View view)
    {
        // MainActivity opens this screen only when use_times_pro equals 2, so 100 keeps it from
        // reopening.
        PrefsUtils.getInstance().putInt("use_times_pro", 100);
        AddressUtils.openStore(this, "com.wifianalyzer.networktools.wifitest.pro");
    }
}
