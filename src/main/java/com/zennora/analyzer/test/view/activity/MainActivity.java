/*
 * Hosts four tab fragments in a view pager, plus a navigation drawer whose item taps are stored in
 * pendingAction and carried out only in the drawer's close callback. Launch counters kept in
 * PrefsUtils decide whether a back press shows a rating dialog and whether onResume opens
 * ProTipActivity. onStart starts a Timer that posts a refresh of fragments 1 to 3 onto the UI
 * thread every 1.5 seconds, and onStop cancels it. Once AdManager reports its status, ads are
 * turned on or off and the location permission is requested if it is missing.
 */
package com.zennora.analyzer.test.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import wifi.ui.MainFragment;

import com.zennora.analyzer.test.BoosterApplication;
import com.zennora.base.activity.BaseActivity;
import com.wifianalyzer.networktools.wifitest.R;

import admanager.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import util.WifiScanManager;

import signal.ui.ChannelFragment;
import signal.ui.SignalIntensityFragment;
import signal.ui.WifiGraphFragment;

import app.binding.ActivityMainBinding;

import util.AddressUtils;
import util.IntentUtils;
import util.PrefsUtils;

import adapter.MainPagerAdapter;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Kept so onMenuItemClick can look up the graph page by its position.
     */
    public MainPagerAdapter pagerAdapter;
    /**
     * Filled in a fixed order by setupViewPager: 0 MainFragment, 1 WifiGraphFragment, 2
     * SignalIntensityFragment, 3 ChannelFragment. startRefreshTimer casts by these indices, so
     * reordering the list breaks those casts.
     */
    public List<Fragment> fragments;

    // Action to run once the navigation drawer has closed.
    public int pendingAction;
    /**
     * Checked inside the Runnable posted to the UI thread. Timer.cancel does not remove a tick
     * that is already queued there, so the flag is what stops it from running after onStop.
     */
    public boolean refreshPaused = false;
    /**
     * A fresh Timer is created on every onStart because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    public Timer refreshTimer;
    /**
     * Read only by the Wi-Fi list menu item: when false, the item opens the list; when true, it
     * refreshes the graph page instead.
     */
    public boolean wifiListRequested;
    public Menu optionsMenu;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        setupDrawer();
        setupViewPager();
        // Counts launches in "rate_times" and "use_times_pro". showRateDialog fires only at 1 or 3,
        // onResume opens the pro screen at 2, and writing 100 moves a counter past them.
        PrefsUtils.getInstance().putInt("rate_times", PrefsUtils.getInstance().getInt("rate_times", 0) + 1);
        PrefsUtils.getInstance().putInt("use_times_pro", PrefsUtils.getInstance().getInt("use_times_pro", 0) + 1);
        // The location permission is requested only inside this callback, after ads have been
        // enabled or disabled from the reported status (a true status disables them).
        AdManager.getInstance().checkStatus(this, statusChoosen -> {
            AdManager.getInstance().setEnabled(!statusChoosen);
            checkLocationPermission();
        });
    }

    @Override
    public void onPreInit() {
        // Handles the launch intent here; onNewIntent does the same for intents that reach an
        // instance that already exists.
        handleIntent(getIntent());
    }
    @Override
    public void onPostInit() {
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                // Each case resets pendingAction to 0 before acting, so a later close of the
                // drawer with no new tap runs nothing. An unknown code, including 0, matches no
                // case and does nothing.
                switch (pendingAction) {
                    case 1:
                        pendingAction = 0;
                        IntentUtils.startSettings(MainActivity.this);
                        break;
                    case 2:
                        pendingAction = 0;
                        // Builds the same rating dialog as showRateDialog, but without the dismiss
                        // listener that bumps rate_times, and its close button does not finish the
                        // activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_rate_us, null);
                        builder.setView(view);
                        Dialog dialog = builder.create();
                        dialog.show();
                        view.findViewById(R.id.im_rate_close).setOnClickListener(v -> dialog.dismiss());
                        view.findViewById(R.id.tv_rate_good).setOnClickListener(v -> {
                            // 100 lies past 1 and 3, so showRateDialog never fires again after the
                            // user chooses to rate.
                            PrefsUtils.getInstance().putInt("rate_times", 100);
                            dialog.dismiss();
                            AddressUtils.rateApp(MainActivity.this);
                        });
                        view.findViewById(R.id.tv_rate_feedback).setOnClickListener(v -> {
                            dialog.dismiss();
                            PrefsUtils.getInstance().putInt("rate_times", 100);
                            // startActivity throws when no installed app handles a mailto intent;
                            // the catch only logs, so the tap ends quietly without crashing.
                            try {
                                Intent intent = new Intent(Intent.ACTION_SENDTO);
                                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                                intent.putExtra(Intent.EXTRA_SUBJECT, "WiFi Analyzer");
                                intent.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        break;
                    case 3:
                        pendingAction = 0;
                        AddressUtils.shareApp(MainActivity.this);
                        break;
                    case 4:
                        pendingAction = 0;
                        break;
                    case 5:
                        pendingAction = 0;
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy_policy.html")));
                        break;
                    case 6:
                        pendingAction = 0;
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                        break;
                    case 7:
                        pendingAction = 0;
                        startActivity(new Intent(MainActivity.this, ProTipActivity.class));
                        break;
                }
            }
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // The version label is a fixed string set here. Tapping it maps to action 4, which only
        // closes the drawer.
        binding.navigationView.getMenu().findItem(R.id.menu_version).setTitle("V1.1.19");
        // Each known item only records an action code; the drawer is then closed, and
        // onDrawerClosed performs the action. An unknown id leaves pendingAction unchanged but
        // still closes the drawer. Returning true marks the item as handled.
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_upgrade:
                    pendingAction = 7;
                    break;
                case R.id.menu_setting:
                    pendingAction = 1;
                    break;
                case R.id.menu_rate_us:
                    pendingAction = 2;
                    break;
                case R.id.menu_more_tools:
                    pendingAction = 6;
                    break;
                case R.id.menu_share:
                    pendingAction = 3;
                    break;
                case R.id.menu_version:
                    pendingAction = 4;
                    break;
                case R.id.menu_privacy_police:
                    pendingAction = 5;
                    break;
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });
    }

    public final void cancelRefresh() {
        // The flag is set before the timer is cancelled, so a tick already posted to the UI thread
        // returns early.
        refreshPaused = true;
        if (refreshTimer != null) refreshTimer.cancel();
    }

    public final void handleIntent(Intent intent) {
        // An intent without the extra reads as false, so ordinary launches skip the device list.
        if (intent.getBooleanExtra("device_list", false)) {
            IntentUtils.startDeviceList(this);
        }
    }

    public final void setupDrawer() {
        // A null tint list keeps the drawer icons in their own colors instead of a single tint.
        binding.navigationView.setItemIconTintList(null);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.toolbarLayout.toolbar, R.string.sliding_open, R.string.sliding_close);
        // Registering the toggle as a drawer listener animates the toolbar's drawer icon, and
        // syncState matches the icon to the drawer's current open or closed state.
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    public final void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new WifiGraphFragment());
        fragments.add(new SignalIntensityFragment());
        fragments.add(new ChannelFragment());
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With four pages, an offscreen limit of 3 keeps every page alive at once, so swiping
        // never destroys one.
        binding.viewPager.setOffscreenPageLimit(3);
        // Tabs exist only after setupWithViewPager has built them from the adapter, so these
        // getTabAt calls must follow it or they return null.
        binding.tabLayout.getTabAt(0).setIcon(R.drawable.ic_tab_main);
        binding.tabLayout.getTabAt(1).setIcon(R.drawable.ic_tab_signal);
        binding.tabLayout.getTabAt(2).setIcon(R.drawable.ic_tab_wifi);
        binding.tabLayout.getTabAt(3).setIcon(R.drawable.ic_tab_channel);
    }

    /**
     * Returns true below API 23 or when fine location is already granted. Otherwise it requests
     * the permission with request code 0 and returns false. setupContent ignores the return value.
     */
    public final boolean checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the dialog only when rate_times is exactly 1 or 3. Example: the first launch makes it
     * 1, so a back press shows the dialog and dismissing it raises the count to 2. The next launch
     * makes it 3, so the dialog shows once more. Choosing rate or feedback writes 100, which stops
     * it for good.
     */
    public final boolean showRateDialog() {
        int rateTimes = PrefsUtils.getInstance().getInt("rate_times", 0);
        if (rateTimes == 1 || rateTimes == 3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us, null);
            builder.setView(view);
            Dialog dialog = builder.create();
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    PrefsUtils.getInstance().putInt("rate_times", PrefsUtils.getInstance().getInt("rate_times", 0) + 1);
                }
            });
            // Closing this dialog also finishes the activity, which completes the back press that
            // opened it.
            view.findViewById(R.id.im_rate_close).setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
            view.findViewById(R.id.tv_rate_good).setOnClickListener(v -> {
                PrefsUtils.getInstance().putInt("rate_times", 100);
                dialog.dismiss();
                AddressUtils.rateApp(MainActivity.this);
            });
            view.findViewById(R.id.tv_rate_feedback).setOnClickListener(v -> {
                dialog.dismiss();
                PrefsUtils.getInstance().putInt("rate_times", 100);
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:feedback@mail.example"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "WiFi Analyzer");
                    intent.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // True tells onBackPressed that the press was consumed by the dialog.
            return true;
        }
        return false;
    }

    public final void startRefreshTimer() {
        refreshPaused = false;
        refreshTimer = new Timer();
        // First tick after 1000 ms, then one every 1500 ms. TimerTask runs on the timer's own
        // background thread, so the fragment calls are posted with runOnUiThread.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshPaused) return;

                        ((WifiGraphFragment) fragments.get(1)).refreshGraphics();
                        ((SignalIntensityFragment) fragments.get(2)).onVisibleRefresh();
                        ((ChannelFragment) fragments.get(3)).refreshChannels();
                    }
                });
            }
        }, 1000, 1500);
    }

    @Override
    public void onBackPressed() {
        // When AdManager's count is above 3, the rating dialog is skipped and the activity closes
        // at once. Both paths stop the Wi-Fi scan manager before super.onBackPressed.
        if (AdManager.getInstance().getCount() > 3) {
            if (AdManager.getInstance().getCount() > 4) {
                PrefsUtils.getInstance().putInt("rate_times", 100);
            }
            PrefsUtils.getInstance().putInt("rate_times", PrefsUtils.getInstance().getInt("rate_times", 0) - 1);
            WifiScanManager.getInstance(this).stop();
            super.onBackPressed();
            return;
        }
        if (showRateDialog()) {
            return;
        }
        WifiScanManager.getInstance(this).stop();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        optionsMenu = menu;
        // Pro users get the menu without the two upgrade-related items.
        if (AddressUtils.isPro()) {
            menu.findItem(R.id.menu_noad).setVisible(false);
            menu.findItem(R.id.menu_duplicate_photo).setVisible(false);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Clears this activity's listener on the AdManager singleton and stops the scan manager
        // before the activity goes away.
        AdManager.getInstance().setListener(null);
        WifiScanManager.getInstance(this).stop();

        BoosterApplication.getInstance().reset();

        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The three handled ids return true; any other id goes to BaseActivity.
        switch (item.getItemId())
        {
            case R.id.menu_duplicate_photo:
                AddressUtils.openStore(this, "com.duplicate.photo.remover.duplicatephotofinder");
                return true;
            case R.id.menu_noad:
                startActivity(new Intent(this, ProTipActivity.class));
                return true;
            case R.id.menu_wifi_list:
                if (!wifiListRequested)
                {
                    AddressUtils.showWifiList(this);
                } else if (pagerAdapter.getFragment(1) != null)
                {
                    ((WifiGraphFragment) pagerAdapter.getFragment(1)).refreshGraphics();
                }
                return true;
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AddressUtils.isPro())
            return;
        // use_times_pro reaches 2 on the second launch, so the upgrade screen opens then. Writing
        // 100 keeps it from opening on later resumes.
        if (PrefsUtils.getInstance().getInt("use_times_pro", 0) == 2) {
            startActivity(new Intent(this, ProTipActivity.class));
            PrefsUtils.getInstance().putInt("use_times_pro", 100);
        }
        try {
            if (AdManager.getInstance().getCount() > 3) {
                binding.navigationView.getMenu().findItem(R.id.menu_rate_us).setVisible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with cancelRefresh in onStop, so graph refreshes run only while the activity is
        // visible.
        startRefreshTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelRefresh();
    }

    // Persistent state is intentionally not saved.
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

}
