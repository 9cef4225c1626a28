/*
 * Hosts a password fragment inside the shared single-container fragment layout under a
 * router-passwords title. BaseActivity binds the layout and toolbar first, then calls
 * setupContent, which adds the fragment.
 */
package com.zennora.analyzer.test.view.activity.wifi;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.binding.ActivityFragmentBinding;

import com.zennora.base.activity.BaseActivity;
import com.wifianalyzer.networktools.wifitest.R;

import wifi.ui.PasswordFragment;

public class WiFiPasswordActivity extends BaseActivity<ActivityFragmentBinding> {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.router_passwords);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        // The fragment is created with no arguments and placed in fl_password, once: after a
        // recreation the fragment manager restores the one already there.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, PasswordFragment.class.getName(), null);
            // commit schedules the add asynchronously, so the fragment is not attached yet when
            // setupContent returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_password, fragment).commit();
        }
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPostInit() {

    }
}
