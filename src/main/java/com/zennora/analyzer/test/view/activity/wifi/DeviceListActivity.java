/*
 * Fills the inherited screen's fl_password container with DeviceListFragment and gives the toolbar
 * the security string as its title.
 */
package com.zennora.analyzer.test.view.activity.wifi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wifianalyzer.networktools.wifitest.R;

import wifi.ui.DeviceListFragment;

/**
 * Hosts DeviceListFragment in the same activity_fragment layout and toolbar as the router
 * passwords screen.
 */
public class DeviceListActivity extends WiFiPasswordActivity {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.security);
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, DeviceListFragment.class.getName(), null);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_password, fragment).commit();
        }
    }
}
