/*
 * Robolectric tests that start MainActivity, take the home tab from its pager and check what the
 * tab shows and which screens its clicks open. Tests that need a connection set it through
 * WifiFixture before calling startHomeTab. That helper builds the activity, runs the main looper
 * and stores the controller and fragment in the two fields that click and the assertions read.
 * Location access is granted before each test, and the controller is torn down after it unless the
 * test has already stopped it and cleared the field.
 */
package wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.wifianalyzer.networktools.wifitest.R;
import com.zennora.analyzer.test.view.activity.MainActivity;
import com.zennora.analyzer.test.view.activity.wifi.DeviceListActivity;
import com.zennora.analyzer.test.view.activity.wifi.WiFiInfoActivity;
import com.zennora.analyzer.test.view.activity.wifi.WiFiPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.List;

import impl.TrafficMonitor;
import model.TrafficStats;
import util.AddressUtils;
import wifi.WifiFixture;

/**
 * The home tab, as the main screen's pager shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * The running main screen; a test that stops the activity itself sets this to null, so the
     * teardown does not pause it a second time.
     */
    private ActivityController<MainActivity> controller;
    private MainFragment home;

    @Before
    public void grantLocation() {
        // Granted before any activity is built, so the main screen starts with fine location
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void closeMainScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private void startHomeTab() {
        // A test may restart the tab after changing package state, as clicksOpenTheirScreens does,
        // so the earlier activity is destroyed first.
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work posted during setup, so the pager's fragment exists and has its view
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Pager position 0 is the home tab.
        home = (MainFragment) controller.get().pagerAdapter.getFragment(0);
    }

    private Intent click(int id) {
        // The returned intent is taken off the shadow's queue, so each click reads only what it
        // started itself; it is null if the click started nothing.
        home.getView().findViewById(id).performClick();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static ShadowPackageManager packages() {
        // The shadow lets tests register intent resolutions and installed packages that the
        // fragment later looks up.
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    @Test
    public void connectedTabShowsNetworkSignalAndLiveTraffic() throws InterruptedException {
        WifiFixture.connect("HomeNet", "aa:bb:cc:dd:ee:ff", -60, 2437);
        startHomeTab();
        assertEquals("HomeNet", home.binding.wifiNameText.getText().toString());
        assertEquals("aa:bb:cc:dd:ee:ff", home.binding.macText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.macText.getVisibility());
        // When connected, no dialog is shown; compare the disconnected case, which expects one.
        assertNull(ShadowDialog.getLatestDialog());

        // The started tab samples once a second: the next sample carries these bytes.
        ShadowTrafficStats.setTotalRxBytes((int) android.net.TrafficStats.getTotalRxBytes() + 1536);
        ShadowTrafficStats.setTotalTxBytes((int) android.net.TrafficStats.getTotalTxBytes() + 800);
        // Waits up to 100 × 50 ms = 5 s. The sleep lets the sampling timer run in real time, and
        // idle delivers what it posts to the main thread.
        for (int i = 0; i < 100 && !home.downloadSeries.getLabel().endsWith("1.5 Kb/s"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("download:1.5 Kb/s", home.downloadSeries.getLabel());
        assertEquals("upload:800 b/s", home.uploadSeries.getLabel());
        List<Entry> points = home.downloadSeries.getEntries();
        // The download series holds a window of 60 points, newest last: index 59 carries the
        // 1536-byte rise set above.
        assertEquals(60, points.size());
        assertEquals(1536f, points.get(59).getY(), 0);
        // -60 dBm maps to 85, the same tier that signalPercentAndArcFollowRssiTiers checks.
        assertEquals("85", home.binding.signalPercentText.getText().toString());

        controller.pause().stop();
        // Stopping the activity clears the monitor's timer. The controller is then nulled because
        // the activity is already stopped.
        assertNull(((TrafficMonitor) home.trafficTask).timer);
        controller = null;
    }

    @Test
    public void disconnectedTabHidesNetworkAndOffersToConnect() {
        startHomeTab(); // no connection set: network id -1
        assertEquals(View.GONE, home.binding.wifiNameText.getVisibility());
        assertEquals(View.GONE, home.binding.macText.getVisibility());
        // The prompt to connect appears only when there is no network.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Sure: the picker, else the Wi-Fi settings, else a toast.
        View sure = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With neither intent resolvable, Sure falls through to the not-found toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wifi_list_not_found),
                ShadowToast.getTextOfLatestToast());
        // Order matters. The first pass makes only the settings screen resolvable, so settings
        // opens. The second adds the picker, which takes precedence, so its action is the one
        // started.
        String[] actions = {Settings.ACTION_WIFI_SETTINGS, "android.net.wifi.PICK_WIFI_NETWORK"};
        for (String action : actions) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.android.settings";
            info.activityInfo.name = action;
            packages().addResolveInfoForIntent(new Intent(action), info);
            sure.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(action, shadowOf(controller.get()).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void signalPercentAndArcFollowRssiTiers() {
        WifiFixture.connect("HomeNet", "aa:bb:cc:dd:ee:ff", -30, 2437);
        startHomeTab();
        // Percent below 55 is drawn in the warning colour, anything else in the primary colour.
        int warning = ContextCompat.getColor(home.activity, R.color.origin);
        int normal = ContextCompat.getColor(home.activity, R.color.colorPrimary);
        // Pairs of RSSI in dBm and expected percent. For example, -72 gives 52, under 55, so it
        // expects warning; -70 gives 60, so normal. The last row, -30, returns to the top of the
        // scale.
        int[][] rssiToPercent = {{-45, 97}, {-55, 94}, {-60, 85}, {-65, 80}, {-70, 60}, {-72, 52},
                {-80, 20}, {-85, 10}, {-90, 0}, {-30, 100}};
        for (int[] row : rssiToPercent) {
            WifiFixture.connect("HomeNet", "aa:bb:cc:dd:ee:ff", row[0], 2437);
            // Calling the update directly, with zero traffic, makes the tab re-read the RSSI just
            // set without waiting for the timer.
            home.onStatsUpdated(new TrafficStats(0, 0));
            shadowOf(Looper.getMainLooper()).idle();
            int shown = Integer.parseInt(home.binding.signalPercentText.getText().toString());
            if (row[0] == -30) {
                // At -30 dBm either 99 or 100 is accepted.
                assertTrue(shown == 99 || shown == 100);
            } else {
                assertEquals("rssi " + row[0], row[1], shown);
            }
            // The first arc model's progress equals the percent shown as text.
            assertEquals(shown, home.binding.progressStack.getModels().get(0).getProgress(), 0);
            assertEquals(shown < 55 ? warning : normal, home.binding.progressStack.getModels().get(0).getColor());
        }
    }

    @Test
    public void formatSpeedStepsBy1024WithOneDecimal() {
        // A fresh, unattached fragment is enough, since formatting needs no view.
        MainFragment home = new MainFragment();
        assertEquals("0 b/s", home.formatSpeed(0));
        assertEquals("1,023 b/s", home.formatSpeed(1023));
        assertEquals("1 Kb/s", home.formatSpeed(1024));
        assertEquals("1.5 Kb/s", home.formatSpeed(1536));
        // 1,048,575 bytes is 1023.999… Kb. It rounds to one decimal as 1,024 and stays in Kb,
        // because the unit changes only at exactly 1024 × 1024.
        assertEquals("1,024 Kb/s", home.formatSpeed(1024 * 1024 - 1));
        assertEquals("1 Mb/s", home.formatSpeed(1024 * 1024));
        assertEquals("3 Mb/s", home.formatSpeed(3 * 1024 * 1024));
    }

    @Test
    public void clicksOpenTheirScreens() {
        WifiFixture.connect("HomeNet", "aa:bb:cc:dd:ee:ff", -60, 2437);
        startHomeTab();
        // These four views of the tab all open the network info screen.
        int[] toInfo = {R.id.tv_wifi_name, R.id.av_progress_signal, R.id.cl_container, R.id.lv_status};
        for (int id : toInfo) {
            assertEquals(WiFiInfoActivity.class.getName(), click(id).getComponent().getClassName());
        }
        assertEquals(WiFiPasswordActivity.class.getName(), click(R.id.lv_router_settings).getComponent().getClassName());
        assertEquals(DeviceListActivity.class.getName(), click(R.id.lv_wifi_security).getComponent().getClassName());

        // Speed card: the store page, then the app itself once installed; pro users do not see it.
        String speedApp = "com.wifispeedtest.wifisignalmeter";
        // Without a launchable activity for the package, the card opens its store page through a
        // market URI.
        assertEquals("market://details?id=" + speedApp, click(R.id.cv_wifi_speed).getDataString());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(speedApp);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = speedApp;
        info.activityInfo.name = speedApp + ".Main";
        // A launcher activity registered for the package makes the app count as installed, so the
        // next click starts it directly.
        packages().addResolveInfoForIntent(launcher, info);
        assertEquals(speedApp, click(R.id.cv_wifi_speed).getComponent().getPackageName());
        assertEquals(View.VISIBLE, home.binding.speedCard.getVisibility());

        PackageInfo pro = new PackageInfo();
        pro.packageName = AddressUtils.PRO_PACKAGE;
        packages().installPackage(pro);
        // The tab is restarted because the card's visibility is settled when the tab starts; with
        // the pro package installed it is hidden.
        startHomeTab();
        assertEquals(View.GONE, home.binding.speedCard.getVisibility());
    }
}
