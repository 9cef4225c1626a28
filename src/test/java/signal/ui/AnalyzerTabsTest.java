/*
 * Robolectric tests of the main screen's pager tabs. The @Before method installs the connection
 * and the scan, builds MainActivity and stops its refresh timer. Each test then moves the pager
 * with showPage, runs the fragment's refresh itself and reads binding fields or adapter data. The
 * tests cover page 1 (channel graph), page 2 (signal list) and page 3 (channel rating), plus entry
 * views that send an intent back to MainActivity, which then starts DeviceListActivity. The @After
 * method takes the activity through pause, stop and destroy.
 */
package signal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.test.analyzer.data.WiFiSignalInfo;
import com.test.analyzer.view.SignalGraphicsView;
import com.test.analyzer.view.activity.SignalInfoActivity;
import com.wifianalyzer.networktools.wifitest.R;
import com.zennora.analyzer.test.view.activity.MainActivity;
import com.zennora.analyzer.test.view.activity.wifi.DeviceListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wifi.WifiFixture;

/**
 * The main screen's analyzer tabs on a scan of five access points on both bands, the connected one
 * ("Home", channel 6) among them. The refresh timer is paused so each refresh is the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyzerTabsTest {

    /**
     * The controller is kept so teardown can finish the lifecycle and the entry-view test can
     * deliver intents with newIntent.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startMainScreen() {
        WifiFixture.connect("Home", "02:00:00:00:00:01", -48, 2437);
        WifiFixture.scan(
                WifiFixture.ap("Home", "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", 2437, -48),
                WifiFixture.ap("Cafe", "02:00:00:00:00:02", "[WPA-PSK-TKIP][ESS]", 2412, -70),
                WifiFixture.ap("Far", "02:00:00:00:00:03", "[ESS]", 2484, -88),
                WifiFixture.ap("Home5", "02:00:00:00:00:04", "[RSN-SAE-CCMP][ESS]", 5180, -60),
                WifiFixture.ap("Office", "02:00:00:00:00:05", "[WEP][ESS]", 5745, -75));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.cancelRefresh();
    }

    @After
    public void closeMainScreen() {
        controller.pause().stop().destroy();
    }

    /**
     * Idling after setCurrentItem lets the page switch finish before the fragment is fetched. The
     * cast is unchecked, so asking for the wrong fragment type fails with ClassCastException where
     * the caller assigns the result.
     */
    private <T> T showPage(int page) {
        main.binding.viewPager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) main.pagerAdapter.getFragment(page);
    }

    /**
     * Each row is formatted as "SSID level security", so one list comparison checks the order, the
     * merged level and the security label together.
     */
    private static List<String> rows(SignalIntensityFragment list) {
        List<String> rows = new ArrayList<>();
        for (WiFiSignalInfo item : list.signalAdapter.signalItems) {
            rows.add(item.SSID + " " + item.level + " " + item.security);
        }
        return rows;
    }

    private static List<String> texts(TextView... views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Returns the channel of each drawn access point in drawing order, including any padding
     * entries the chart adds.
     */
    private static List<Integer> channels(SignalGraphicsView view) {
        List<Integer> channels = new ArrayList<>();
        for (SignalGraphicsView.ApGraphic ap : view.wiFiAps) {
            channels.add(ap.getChannel());
        }
        return channels;
    }

    @Test
    public void channelGraphDrawsEachBandAndTogglesBetweenThem() {
        WifiGraphFragment graph = showPage(1);
        assertTrue(graph.userVisible);
        assertEquals("Home", graph.binding.ssidText.getText().toString());
        List<SignalGraphicsView.ApGraphic> aps = graph.binding.signalGraphicsView.wiFiAps;
        // On 2.4 GHz the view holds 14 entries ahead of the three scanned 2.4 GHz access points.
        // Those are Home at 2437 (channel 6), Cafe at 2412 (channel 1) and Far at 2484 (channel
        // 14), in scan order.
        assertEquals(14 + 3, aps.size());
        assertEquals(Arrays.asList(6, 1, 14), channels(graph.binding.signalGraphicsView).subList(14, 17));
        // Index 14 is Home, the connected network, and it is drawn in yellow.
        assertEquals(Color.YELLOW, aps.get(14).getColor());

        // The first click switches to 5 GHz. Home5 at 5180 becomes 36, Office at 5745 becomes 149,
        // and 153 is the neighbour padded above 149.
        graph.binding.channelStyleView.performClick();
        assertTrue(graph.binding.channelStyleView.is5GSelected);
        // 36 is the band's first channel: only the upper neighbour pads the chart.
        assertEquals(Arrays.asList(36, 149, 153), channels(graph.binding.signalGraphicsView));

        // A second click switches back to 2.4 GHz and restores the 17 entries.
        graph.binding.channelStyleView.performClick();
        assertEquals(17, graph.binding.signalGraphicsView.wiFiAps.size());
    }

    @Test
    public void signalListShowsConnectionAndOpensTappedNetwork() {
        SignalIntensityFragment list = showPage(2);
        assertTrue(list.userVisible);
        // The refresh timer is cancelled, so the header is filled only by this explicit call. The
        // 72 Mbps speed is the link speed the fixture sets; the band counts are 2 (5180, 5745) and
        // 3 (2412, 2437, 2484).
        list.onVisibleRefresh();
        assertEquals(Arrays.asList("-48 dBm", "Home", "6(2437 MHz)", "72Mbps", "WiFi 5 （ 3 )", "5GHz : 2", "2.4GHz : 3"),
                texts(list.binding.rssiText, list.binding.ssidText, list.binding.channelText, list.binding.speedText,
                        list.binding.wifiCountText, list.binding.count5GText, list.binding.count24GText));

        View root = list.getView();
        // Measuring and laying out the root at 1080×1920 makes the list create its row views.
        // Without this, getChildCount would have nothing to count.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(5, list.binding.signalList.getChildCount());
        // Row 0 is Home, the connected network, and it carries the trans_gray background.
        assertEquals(main.getColor(R.color.trans_gray), ((android.graphics.drawable.ColorDrawable)
                list.binding.signalList.getChildAt(0).getBackground()).getColor());

        // Row 1 is Cafe. Tapping it starts SignalInfoActivity with Cafe's data as the
        // "signal_info" serializable extra.
        list.binding.signalList.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignalInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("02:00:00:00:00:02", ((WiFiSignalInfo) next.getSerializableExtra("signal_info")).BSSID);
    }

    @Test
    public void channelRatingShowsConnectedStarsAndBestChannel() {
        ChannelFragment rating = showPage(3);
        // The rating reaches its views through the main looper, so the looper is idled before the
        // texts are read.
        rating.refreshChannels();
        shadowOf(Looper.getMainLooper()).idle();
        // Only Home overlaps channel 6; channel 10 is the first clear one (Home's span ends where it starts).
        assertEquals(Arrays.asList("Channel: 6", "10"), texts(rating.binding.channelText, rating.binding.bestChannelText));
        // Nine of the star images should show the enabled drawable for channel 6 with a single
        // overlapping network.
        assertEquals(9, litStars(rating));
    }

    /**
     * Counts the star images whose drawable was created from R.drawable.start_enable.
     */
    private static int litStars(ChannelFragment rating) {
        int lit = 0;
        for (android.widget.ImageView star : rating.binding.starsView.stars) {
            lit += shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.start_enable ? 1 : 0;
        }
        return lit;
    }

    @Test
    public void entryViewsOpenDeviceListThroughMainScreen() {
        // Both fragments are fetched without paging, so the check does not depend on which tab is
        // visible.
        WifiGraphFragment graph = (WifiGraphFragment) main.pagerAdapter.getFragment(1);
        SignalIntensityFragment list = (SignalIntensityFragment) main.pagerAdapter.getFragment(2);
        for (TextView entry : Arrays.asList(graph.binding.entryView, list.binding.entryView)) {
            // Each tap should start MainActivity. Feeding that intent to MainActivity through
            // newIntent should then start DeviceListActivity.
            entry.performClick();
            Intent back = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            controller.newIntent(back);
            assertEquals(DeviceListActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void fiveGhzChartPadsOnlyFewDistinctChannelsWithinTheBand() {
        WifiGraphFragment graph = showPage(1);
        // The chart is switched to 5 GHz once, and every case below is checked on that band.
        graph.binding.channelStyleView.performClick();
        // The cases come in pairs: scanned frequencies, then the padding channels expected after
        // them.
        int[][] cases = {
                {5500, 5500, 5500, 5520, 5520}, {64, 108},   // repeats count once: 2 channels, both sides
                {5825}, {161},                                 // the band's last channel: lower side only
                {5180, 5200, 5220, 5240, 5260}, {},            // five channels: no padding
        };
        // Each scanned frequency maps to (f − 5000) / 5, for example 5500 → 100 and 5825 → 165.
        // Any padding channels follow in the expected list. In the first case the neighbour below
        // 100 is 64, because the 5 GHz channel plan jumps from 64 to 100.
        for (int i = 0; i < cases.length; i += 2) {
            ScanResult[] results = new ScanResult[cases[i].length];
            List<Integer> expected = new ArrayList<>();
            for (int j = 0; j < results.length; j++) {
                results[j] = WifiFixture.ap("ap" + j, "02:00:00:00:01:0" + j, "[ESS]", cases[i][j], -60);
                expected.add((cases[i][j] - 5000) / 5);
            }
            for (int pad : cases[i + 1]) {
                expected.add(pad);
            }
            WifiFixture.scan(results);
            graph.refreshGraphics();
            assertEquals(expected, channels(graph.binding.signalGraphicsView));
        }
        // A hidden tab does not redraw.
        showPage(2);
        WifiFixture.scan();
        graph.refreshGraphics();
        assertEquals(5, graph.binding.signalGraphicsView.wiFiAps.size());
    }

    @Test
    public void signalListMergesByBssidAndRatesLevelsInTiers() {
        SignalIntensityFragment list = showPage(2);
        // Only Cafe, with a new level, and the new access point New are scanned this time.
        WifiFixture.scan(
                WifiFixture.ap("Cafe", "02:00:00:00:00:02", "[WPA-PSK-TKIP][ESS]", 2412, -55),
                WifiFixture.ap("New", "02:00:00:00:00:06", "[ESS]", 5500, -80));
        list.onVisibleRefresh();
        // Home is kept though unseen, Cafe takes its new level, New is appended.
        assertEquals(Arrays.asList("Home -48 WPA2", "Cafe -55 WPA", "Far -88 Open", "Home5 -60 WPA3", "Office -75 WEP",
                "New -80 Open"), rows(list));
        // The header counts use only the latest scan, which has two access points and only New
        // (5500 MHz) on 5 GHz, even though the list keeps six rows.
        assertEquals(Arrays.asList("WiFi 2 （ 1 )", "5GHz : 1"), texts(list.binding.wifiCountText, list.binding.count5GText));

        // The pairs straddle the tier edges: −55/−56, −65/−66 and −80/−81 each drop to a new
        // scale. Levels of −90 and below give 0.
        int[][] percents = {{-36, 100}, {-40, 99}, {-55, 94}, {-56, 89}, {-65, 80}, {-66, 76},
                {-80, 20}, {-81, 18}, {-90, 0}, {-91, 0}};
        for (int[] row : percents) {
            assertEquals("level " + row[0], row[1], list.signalAdapter.getSignalPercent(row[0]));
        }
        // At −35 the test accepts either 99 or 100.
        int top = list.signalAdapter.getSignalPercent(-35);
        assertTrue(top == 99 || top == 100);
    }

    @Test
    public void crowdedChannelShowsNoStarsAndTiesGoToTheLowerChannel() {
        // Twelve open access points all on 2437 MHz (channel 6), each with its own BSSID suffix
        // from 10 to 21.
        ScanResult[] crowd = new ScanResult[12];
        for (int i = 0; i < crowd.length; i++) {
            crowd[i] = WifiFixture.ap("ap" + i, "02:00:00:00:02:" + (10 + i), "[ESS]", 2437, -60);
        }
        WifiFixture.scan(crowd);
        ChannelFragment rating = showPage(3);
        rating.refreshChannels();
        shadowOf(Looper.getMainLooper()).idle();
        // With channel 6 that crowded, no star may be lit.
        assertEquals(0, litStars(rating));
        // Channels 1 and 11 to 13 are all clear.
        assertEquals("1", rating.binding.bestChannelText.getText().toString());
    }
}
