/*
 * Robolectric tests that drive MainActivity and ProTipActivity through the drawer, the options
 * menu, dialogs and back presses. What these screens start is read from the shadow's queue of
 * started intents. Preferences persist within a test, so rate_times and use_times_pro build up
 * across the launches of one test; Robolectric resets the application between tests. launch,
 * choose, settleDrawer and clickInDialog each drain the main looper, so posted work has run before
 * anything is asserted.
 */
package com.zennora.analyzer.test.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;

import androidx.core.view.GravityCompat;

import com.wifianalyzer.networktools.wifitest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import util.AddressUtils;
import util.PrefsUtils;

/**
 * What the main screen and the upgrade screen do with the user's choices: drawer, options menu,
 * rate prompt, pro prompt and the upgrade screen's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenChoicesTest {

    /**
     * The prefix of the store links these screens open; an expected data string is this prefix
     * plus a package name.
     */
    private static final String STORE = "market://details?id=";

    @Before
    public void grantLocation() {
        // Keeps the permission request out of the started intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void drawerItemsRunTheirActionOnlyOnceTheDrawerHasClosed() {
        MainActivity main = launch();
        assertEquals("V1.1.19", main.binding.navigationView.getMenu().findItem(R.id.menu_version).getTitle());
        assertTrue(main.binding.navigationView.getMenu().findItem(R.id.menu_rate_us).isVisible());

        // choose returns the one intent started after the drawer closed. Upgrade opens
        // ProTipActivity, and setting starts the system Wi-Fi settings action, as
        // IntentUtils.startSettings does.
        assertEquals(ProTipActivity.class.getName(), choose(main, R.id.menu_upgrade).getComponent().getClassName());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, choose(main, R.id.menu_setting).getAction());
        // Share wraps its intent in a chooser, so the text is read from the inner intent under
        // EXTRA_INTENT.
        Intent share = choose(main, R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=" + main.getPackageName()));
        Intent privacy = choose(main, R.id.menu_privacy_police);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("privacy_policy.html"));
        assertTrue(choose(main, R.id.menu_more_tools).getDataString().contains("store/apps/dev"));
        // The version row starts nothing.
        assertNull(choose(main, R.id.menu_version));
    }

    @Test
    public void drawerRateDialogRatesMailsOrClosesWithoutTouchingTheLaunchCounter() {
        MainActivity main = launch();
        // Rate us opens a dialog rather than an activity, hence the null; that dialog is then the
        // latest one shown.
        assertNull(choose(main, R.id.menu_rate_us));
        clickInDialog(R.id.tv_rate_good);
        assertEquals(STORE + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // Rating from the drawer leaves rate_times at 100. The same choice after a back press
        // leaves 101 in a later test.
        assertEquals(100, PrefsUtils.getInstance().getInt("rate_times", 0));

        choose(main, R.id.menu_rate_us);
        clickInDialog(R.id.tv_rate_feedback);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Feedback starts a SENDTO intent with a mailto address.
        assertEquals("mailto", mail.getData().getScheme());

        choose(main, R.id.menu_rate_us);
        Dialog dialog = clickInDialog(R.id.im_rate_close);
        // Close dismisses the dialog and starts nothing. Unlike the prompt shown on back, it does
        // not finish the screen.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertEquals(100, PrefsUtils.getInstance().getInt("rate_times", 0));
    }

    @Test
    public void optionsMenuItemsReachTheScreenThroughTheToolbar() {
        MainActivity main = launch();
        // Items are read from the toolbar's own menu, so the checks cover what the toolbar
        // actually shows.
        Menu menu = main.binding.toolbarLayout.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.menu_noad).isVisible());
        assertTrue(menu.findItem(R.id.menu_duplicate_photo).isVisible());

        // True means the menu found an item with that id and performed it.
        assertTrue(menu.performIdentifierAction(R.id.menu_noad, 0));
        assertEquals(ProTipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.menu_duplicate_photo, 0);
        assertEquals(STORE + "com.duplicate.photo.remover.duplicatephotofinder",
                shadowOf(main).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.menu_wifi_list, 0);
        // The Wi-Fi list item starts the system network picker action.
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void ratePromptAtTheFirstBackPressAndNotAtTheSecond() {
        MainActivity main = launch();
        // The first back press shows the rate prompt instead of leaving.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        clickInDialog(R.id.tv_rate_good);
        assertEquals(STORE + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(101, PrefsUtils.getInstance().getInt("rate_times", 0));

        // Kept to show that the second back press opens no new dialog and finishes at once.
        Dialog prompt = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void countersDecideWhenTheRateAndProPromptsAppear() {
        // Launch 1: close dismisses (counter 2) and leaves; launch 2 makes it 3 and prompts again.
        // "use_times_pro" counts launches too: only launch 2 opens the pro screen, and stores 100.
        MainActivity first = launch();
        // Launch 1 starts nothing; the pro screen waits for launch 2.
        assertNull(shadowOf(first).getNextStartedActivity());
        first.onBackPressed();
        clickInDialog(R.id.im_rate_close);
        assertTrue(first.isFinishing());
        assertEquals(2, PrefsUtils.getInstance().getInt("rate_times", 0));
        MainActivity second = launch();
        assertEquals(3, PrefsUtils.getInstance().getInt("rate_times", 0));
        // Exactly one start on launch 2, the pro screen; the following null proves no second one
        // was queued.
        assertEquals(ProTipActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(100, PrefsUtils.getInstance().getInt("use_times_pro", 0));
        Dialog firstPrompt = ShadowDialog.getLatestDialog();
        second.onBackPressed();
        // A new dialog, not the one left over from launch 1.
        assertNotSame(firstPrompt, ShadowDialog.getLatestDialog());
        clickInDialog(R.id.tv_rate_feedback);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(second).getNextStartedActivity().getAction());
        // Launch 3: past both prompt values, back leaves at once.
        MainActivity third = launch();
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    @Test
    public void proPackageInstalledHidesUpgradeItemsAndThePrompt() {
        // Pro is detected from an installed package: there is none at first, and installing the
        // pro package in the shadow package manager turns isPro true.
        assertFalse(AddressUtils.isPro());
        PackageInfo pro = new PackageInfo();
        pro.packageName = "com.wifianalyzer.networktools.wifitest.pro";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pro);
        assertTrue(AddressUtils.isPro());

        // This launch counts "use_times_pro" up to 2, where a user without pro would get the pro screen.
        PrefsUtils.getInstance().putInt("use_times_pro", 1);
        MainActivity main = launch();
        Menu menu = main.binding.toolbarLayout.toolbar.getMenu();
        // With pro installed, the ad-free and duplicate-photo items hide while the Wi-Fi list item
        // stays.
        assertFalse(menu.findItem(R.id.menu_noad).isVisible());
        assertFalse(menu.findItem(R.id.menu_duplicate_photo).isVisible());
        assertTrue(menu.findItem(R.id.menu_wifi_list).isVisible());
        // No pro screen starts, even though use_times_pro reaches 2.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, PrefsUtils.getInstance().getInt("use_times_pro", 0));
    }

    @Test
    public void proTipStartOpensProStoreAndCloseOrBackReturnToMain() {
        ProTipActivity tip = Robolectric.buildActivity(ProTipActivity.class).setup().get();
        tip.findViewById(R.id.btn_pro_start).performClick();
        // Start opens the store page of AddressUtils.PRO_PACKAGE, stores 100 in use_times_pro and
        // keeps the screen open.
        assertEquals(STORE + AddressUtils.PRO_PACKAGE, shadowOf(tip).getNextStartedActivity().getDataString());
        assertEquals(100, PrefsUtils.getInstance().getInt("use_times_pro", 0));
        assertFalse(tip.isFinishing());

        tip.findViewById(R.id.btn_pro_close).performClick();
        // Close and back must both return to MainActivity and finish, as assertBackToMain checks.
        assertBackToMain(tip);
        ProTipActivity other = Robolectric.buildActivity(ProTipActivity.class).setup().get();
        other.onBackPressed();
        assertBackToMain(other);
    }

    @Test
    public void screenTakesTheSystemLanguageWhenTheAdManagerNamesNone() {
        // The old default locale is restored in finally, so later tests run under the system
        // locale.
        Locale system = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            ProTipActivity tip = Robolectric.buildActivity(ProTipActivity.class).setup().get();
            // The screen takes only the language of the default locale: GERMANY yields plain "de",
            // without the country.
            assertEquals(new Locale("de"), tip.getResources().getConfiguration().locale);
        } finally {
            Locale.setDefault(system);
        }
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper after setup, so work posted during creation has run before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Opens the drawer, picks the item and lets the drawer close; answers the intent started by then
     * (none may start before the close).
     */
    private static Intent choose(MainActivity main, int itemId) {
        main.binding.drawerLayout.openDrawer(GravityCompat.START);
        settleDrawer(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.binding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        // A null right after picking proves the item's action waits until the drawer has closed.
        assertNull(shadowOf(main).getNextStartedActivity());
        settleDrawer(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Robolectric draws no frames: once the slide's time has passed, one computeScroll does what the
     * next drawn frame would.
     */
    private static void settleDrawer(MainActivity main) {
        // One second covers the drawer's slide; the idle after computeScroll runs work queued when
        // the slide finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.binding.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog clickInDialog(int viewId) {
        // Always takes the latest dialog, so callers must just have shown the one they mean.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(viewId).performClick();
        // Drains the looper so work posted by the click has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void assertBackToMain(Activity activity) {
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Only CLEAR_TOP is checked, not SINGLE_TOP.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The default is true, so a missing extra fails: the intent must carry device_list set to
        // false.
        assertFalse(back.getBooleanExtra("device_list", true));
        assertTrue(activity.isFinishing());
    }
}
