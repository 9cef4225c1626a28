/*
 * Robolectric tests for PasswordFragment as hosted in WiFiPasswordActivity, reached directly or
 * through the home tab's router row. The open helper builds the host, idles the main looper and
 * returns the fragment in fl_password. The search helper types into the search view and polls
 * until the adapter reaches a given count or two seconds pass. The tests check the 12 loaded rows,
 * brand-only filtering, that queries typed during a scroll are dropped, that the notice stays
 * dismissed, and that recreation leaves one fragment. WifiScanManager's shared state is reset
 * after each test.
 */
package wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;
import com.zennora.analyzer.test.view.activity.MainActivity;
import com.zennora.analyzer.test.view.activity.wifi.DeviceListActivity;
import com.zennora.analyzer.test.view.activity.wifi.WiFiPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import util.WifiScanManager;

/**
 * The router passwords screen: the shipped logins, the search box and the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordFragmentTest {

    @After
    public void resetScanState() {
        // Clears static scan state so it does not carry over between tests.
        WifiScanManager.reset();
    }

    private static PasswordFragment open(Intent intent) {
        // Intent may be null, as the notice and filter tests pass, to open the screen with no
        // extras.
        WiFiPasswordActivity activity = Robolectric.buildActivity(WiFiPasswordActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (PasswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_password);
    }

    /**
     * Types the query and gives the filter (run off the main thread, published on it) up to two
     * seconds to reach the expected row count; answers the count it ends with.
     */
    private static int search(PasswordFragment fragment, String query, int expected) throws Exception {
        // Submit is false: the list filters as the text changes, with no submit needed.
        fragment.binding.passwordSearch.setQuery(query, false);
        // Up to 200 × 10 ms = 2 s. The final count is returned even if it never matched, so the
        // caller's assert reports the real value.
        for (int i = 0; i < 200 && fragment.adapter.getItemCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment.adapter.getItemCount();
    }

    private static CharSequence firstBrand(PasswordFragment fragment) {
        // Idles first so the RecyclerView has laid out its rows before child 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) fragment.binding.passwordList.getChildAt(0).findViewById(R.id.tv_brand)).getText();
    }

    @Test
    public void routerRowOpensListThatSearchNarrows() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((MainFragment) main.pagerAdapter.getFragment(0)).binding.routerSettingsLayout.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WiFiPasswordActivity.class.getName(), next.getComponent().getClassName());

        PasswordFragment fragment = open(next);
        // The full list has 12 rows, with ASUS first.
        assertEquals(12, fragment.adapter.getItemCount());
        assertEquals("ASUS", firstBrand(fragment));

        // "link" matches 3 brands, and D-Link comes first among them.
        assertEquals(3, search(fragment, "link", 3));
        assertEquals("D-Link", firstBrand(fragment));
        assertEquals(0, search(fragment, "nosuchbrand", 0));
    }

    @Test
    public void tappedNoticeStaysHiddenOnNextVisit() {
        PasswordFragment first = open(null);
        assertEquals(View.VISIBLE, first.binding.passwordNotice.getVisibility());
        first.binding.passwordNotice.performClick();
        assertEquals(View.GONE, first.binding.passwordNotice.getVisibility());

        // A second host, with a new fragment, still hides the notice, so the dismissal outlives
        // the fragment that recorded it.
        assertEquals(View.GONE, open(null).binding.passwordNotice.getVisibility());
    }

    @Test
    public void loaderKeepsEachLineAndFilterMatchesBrandOnlyWhileIdle() throws Exception {
        PasswordFragment fragment = open(null);
        // A line of the data file gives brand, username, password.
        String[] netgear = fragment.adapter.passwords.get(6);
        // Row 6 holds Netgear's brand, username and password, in that order.
        assertEquals("Netgear admin password", netgear[0] + " " + netgear[1] + " " + netgear[2]);

        // Brand only, any case; an empty query shows all again.
        assertEquals(0, search(fragment, "admin", 0));
        assertEquals(1, search(fragment, "NETGEAR", 1));
        assertEquals(12, search(fragment, "", 12));

        // A query typed while the list scrolls is dropped; one typed once it is idle runs.
        RecyclerView list = fragment.binding.passwordList;
        list.smoothScrollBy(0, 100);
        // The fragment records the list's scroll state, and a smooth scroll leaves it non-idle.
        assertNotEquals(RecyclerView.SCROLL_STATE_IDLE, fragment.scrollState);
        // Expects 1 but gets all 12 back after the full 2 s wait, because the query was dropped
        // while scrolling.
        assertEquals(12, search(fragment, "zte", 1));
        list.stopScroll();
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, fragment.scrollState);
        assertEquals(1, search(fragment, "ZTE", 1));
    }

    @Test
    public void recreatedHostKeepsOneFragment() {
        // DeviceListActivity is a subclass of WiFiPasswordActivity, so both hosts are checked the
        // same way.
        for (Class<? extends WiFiPasswordActivity> host : new Class[] {WiFiPasswordActivity.class, DeviceListActivity.class}) {
            ActivityController<? extends WiFiPasswordActivity> controller = Robolectric.buildActivity(host).setup();
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // After recreation the fragment manager holds exactly one fragment; a host that added
            // a second copy would fail here.
            assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        }
    }
}
