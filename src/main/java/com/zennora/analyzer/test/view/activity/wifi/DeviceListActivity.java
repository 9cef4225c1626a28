package com.zennora.analyzer.test.view.activity.wifi;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.binding.ActivityFragmentBinding;

import com.zennora.base.activity.BaseActivity;
import com.wifianalyzer.networktools.wifitest.R;

import wifi.ui.DeviceListFragment;

/**
 * Hosts DeviceListFragment inside the shared activity_fragment layout.
 */
public class DeviceListActivity extends BaseActivity<ActivityFragmentBinding> {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.security);
    }

    @Override
    public Toolbar getToolbar() {
        return ((ActivityFragmentBinding) binding).toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        Fragment fragment = Fragment.instantiate(this, DeviceListFragment.class.getName(), null);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_password, fragment).commit();
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPostInit() {

    }
}
