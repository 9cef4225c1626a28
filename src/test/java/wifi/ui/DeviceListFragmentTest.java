/*
 * Robolectric tests of the device list. Setup clears the cached scan manager and connects to
 * HomeNet, and teardown stops the WifiScanner singleton and clears the manager again. Most tests
 * set DHCP data, open DeviceListActivity, find its fragment and poll with waitForSweep until the
 * progress bar hides. They then check the host list, the count, the markers for this device and
 * the gateway, the rescan button, the legacy scanner used below SDK 30, and the pure subnet
 * arithmetic in subnetHosts.
 */
package wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.wifianalyzer.networktools.wifitest.R;
import com.zennora.analyzer.test.view.activity.MainActivity;
import com.zennora.analyzer.test.view.activity.wifi.DeviceListActivity;
import com.zennora.analyzer.test.view.activity.wifi.WiFiInfoActivity;
import com.zennora.netdiscovery.data.HostInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import adapter.DeviceAdapter;
import impl.LegacyScanner;
import signal.ui.WifiGraphFragment;
import util.WifiScanManager;
import wifi.WifiFixture;

/**
 * The device list: opening it sweeps the loopback /24 (the DHCP address is 127.0.0.1 with mask
 * 255.255.255.0, never a LAN address) and lists the hosts that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListFragmentTest {

    @Before
    public void setUp() {
        WifiScanManager.reset();
        WifiFixture.connect("HomeNet", "02:00:00:00:00:01", -50, 2437);
    }

    @After
    public void tearDown() {
        // Stopping the shared scanner keeps a sweep started in one test from carrying on into the
        // next.
        WifiScanner.getInstance().stopScan(true);
        WifiScanManager.reset();
    }

    @Test
    public void securityRowAndTabEntryViewOpenDeviceList() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0's security row opens the device list directly.
        main.pagerAdapter.getFragment(0).getView().findViewById(R.id.lv_wifi_security).performClick();
        assertEquals(DeviceListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((WifiGraphFragment) main.pagerAdapter.getFragment(1)).binding.entryView.performClick();
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The graph tab's entry view goes through MainActivity: delivering that intent with
        // newIntent makes it start DeviceListActivity.
        controller.newIntent(back);
        assertEquals(DeviceListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingSweepsLoopbackCountsHostsAndMarksThisDeviceAndGateway() {
        WifiFixture.dhcp("127.0.0.1", "255.255.255.0", "127.0.0.254");
        DeviceListFragment fragment = open();
        assertEquals("HomeNet", fragment.binding.deviceCountLayout.ssidText.getText().toString());
        waitForSweep(fragment);

        List<HostInfo> hosts = fragment.adapter.hosts;
        // 254 is every host address from .1 to .254 of the /24.
        assertEquals(254, hosts.size());
        assertEquals("254", fragment.binding.deviceCountLayout.countText.getText().toString());
        // Exactly one host must be marked as this device and exactly one as the gateway. The IP is
        // passed as the message so a failure names the host.
        for (HostInfo host : hosts) {
            assertEquals(host.ipAddress, host.ipAddress.equals("127.0.0.1"), host.isMine);
            assertEquals(host.ipAddress, host.ipAddress.equals("127.0.0.254"), host.isGateWay);
        }
        DeviceAdapter adapter = fragment.adapter;
        for (HostInfo host : hosts) {
            if (host.isMine || host.isGateWay) {
                // The two marked rows are bound by hand to a throwaway parent. This checks that
                // each marker label shows only on its own host.
                DeviceAdapter.DeviceHolder holder = adapter.onCreateViewHolder(new FrameLayout(fragment.activity), 0);
                adapter.onBindViewHolder(holder, hosts.indexOf(host));
                assertEquals(host.ipAddress, holder.binding.ipText.getText().toString());
                assertEquals(host.isMine ? View.VISIBLE : View.GONE, holder.binding.mineText.getVisibility());
                assertEquals(host.isGateWay ? View.VISIBLE : View.GONE, holder.binding.gatewayText.getVisibility());
            }
        }
    }

    @Test
    public void fabRescansFromScratchAndTapWhileScanningOnlyToasts() {
        WifiFixture.dhcp("127.0.0.1", "255.255.255.0", "127.0.0.254");
        DeviceListFragment fragment = open();
        waitForSweep(fragment);

        // Holding the scanner's lock keeps the new sweep from finishing between the two taps.
        synchronized (WifiScanner.getInstance()) {
            fragment.binding.fab.performClick();
            // The first tap restarts from scratch: the count reads 0, the list is empty and
            // progress shows.
            assertEquals("0", fragment.binding.deviceCountLayout.countText.getText().toString());
            assertEquals(View.VISIBLE, fragment.binding.progressBar.getVisibility());
            assertEquals(0, fragment.adapter.getHostCount());

            // A second tap while the sweep is still held only shows the rescan toast.
            fragment.binding.fab.performClick();
            assertEquals(fragment.getString(R.string.rescan_toast), ShadowToast.getTextOfLatestToast());
        }
        // Once the lock is released the sweep completes and fills all 254 hosts again.
        waitForSweep(fragment);
        assertEquals(254, fragment.adapter.getHostCount());
    }

    @Test
    public void noAddressHidesProgressAndListsNothing() {
        // No DHCP data is set here, so there is no address to sweep.
        DeviceListFragment fragment = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
        assertEquals("0", fragment.binding.deviceCountLayout.countText.getText().toString());
        assertEquals(0, fragment.adapter.getHostCount());
        assertFalse(WifiScanner.getInstance().isScanning());
    }

    @Test
    public void belowSdk30LegacyScannerFillsTheSameList() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 to take the pre-30 path, and it is restored in finally so later
        // tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            WifiFixture.dhcp("127.0.0.1", "255.255.255.0", "127.0.0.254");
            DeviceListFragment fragment;
            // Holding the scanner's lock keeps the sweep running while the tap checks that a
            // second scan is refused with the toast.
            synchronized (WifiScanner.getInstance()) {
                fragment = open();
                assertTrue(fragment.scanTask instanceof LegacyScanner);
                fragment.binding.fab.performClick();
                assertEquals(fragment.getString(R.string.rescan_toast), ShadowToast.getTextOfLatestToast());
            }
            waitForSweep(fragment);
            assertEquals(254, fragment.adapter.getHostCount());
            assertEquals("254", fragment.binding.deviceCountLayout.countText.getText().toString());
            for (HostInfo host : fragment.adapter.hosts) {
                assertEquals(host.ipAddress, host.ipAddress.equals("127.0.0.1"), host.isMine);
                assertEquals(host.ipAddress, host.ipAddress.equals("127.0.0.254"), host.isGateWay);
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void headerOpensWifiInfoAndFabHidesWhileListScrolls() {
        WifiFixture.dhcp("127.0.0.1", "255.255.255.0", "127.0.0.254");
        DeviceListFragment fragment = open();
        waitForSweep(fragment);

        // Tapping the header opens WiFiInfoActivity.
        fragment.binding.linearLayout.performClick();
        Intent info = shadowOf(fragment.activity).getNextStartedActivity();
        assertEquals(WiFiInfoActivity.class.getName(), info.getComponent().getClassName());

        // The button hides while the list scrolls and reappears once scrolling stops.
        fragment.binding.deviceList.smoothScrollBy(0, 400);
        assertEquals(View.GONE, fragment.binding.fab.getVisibility());
        fragment.binding.deviceList.stopScroll();
        assertEquals(View.VISIBLE, fragment.binding.fab.getVisibility());
    }

    @Test
    public void subnetHostsFollowAddressAndMaskWithinOneSlash24() {
        // With a /24 mask every host from .1 to .254 is listed.
        List<String> hosts = WifiScanner.subnetHosts(WifiFixture.ip("127.0.0.1"), WifiFixture.ip("255.255.255.0"));
        assertEquals(254, hosts.size());
        assertEquals("127.0.0.1", hosts.get(0));
        assertEquals("127.0.0.254", hosts.get(253));

        hosts = WifiScanner.subnetHosts(WifiFixture.ip("127.0.0.77"), WifiFixture.ip("255.255.255.240"));
        assertEquals(14, hosts.size());
        assertEquals("127.0.0.65", hosts.get(0));
        assertEquals("127.0.0.78", hosts.get(13));

        hosts = WifiScanner.subnetHosts(WifiFixture.ip("127.1.2.3"), WifiFixture.ip("255.0.0.0"));
        assertEquals(254, hosts.size());
        assertEquals("127.1.2.1", hosts.get(0));
        assertEquals("127.1.2.254", hosts.get(253));

        // Mask .254 leaves only a network and a broadcast address, so no host is listed.
        assertTrue(WifiScanner.subnetHosts(WifiFixture.ip("127.0.0.9"), WifiFixture.ip("255.255.255.254")).isEmpty());
    }

    /**
     * The fragment is looked up by the activity's container id R.id.fl_password.
     */
    private static DeviceListFragment open() {
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        return (DeviceListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_password);
    }

    /**
     * Runs the main looper until the progress bar hides, at most ten seconds.
     */
    private static void waitForSweep(DeviceListFragment fragment) {
        // The loop idles the main looper, then continues only while progress is still visible and
        // the ten-second deadline has not passed. sleep() is called last, so it pauses only when
        // another round follows.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (fragment.binding.progressBar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end && sleep());
        // If the deadline ran out with progress still showing, this assertion fails the test.
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
    }

    /**
     * Always returns true so it can sit inside the loop condition. On interruption it restores the
     * thread's interrupt flag instead of swallowing it.
     */
    private static boolean sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }
}
