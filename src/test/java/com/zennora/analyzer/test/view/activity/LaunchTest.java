/*
 * Builds the splash activity and advances the main looper's clock by fifteen seconds so its
 * delayed hand-over runs. MainActivity is then built from the intent the splash started. The test
 * checks that the tab layout and the pager both have four pages. It then prints the toolbar title,
 * the drawer item titles, each tab's fragment class and the visible texts of the first tab.
 */
package com.zennora.analyzer.test.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: the launcher activity hands over to the main screen once its time runs out. Run alone
 * (see README) it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainScreenWithFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Fifteen seconds is an upper bound for the splash delay; any shorter delay also passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets posted work finish before the pager's fragments and their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.binding.tabLayout.getTabCount());
        assertEquals(4, main.pagerAdapter.getCount());

        System.out.println("Main screen: " + main.binding.toolbarLayout.toolbar.getTitle());
        android.view.Menu drawer = main.binding.navigationView.getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("  drawer: " + drawer.getItem(i).getTitle());
        }
        for (int i = 0; i < main.pagerAdapter.getCount(); i++) {
            System.out.println("  tab " + (i + 1) + ": " + main.pagerAdapter.getFragment(i).getClass().getSimpleName());
        }
        System.out.println("  home tab shows:");
        printTexts(main.pagerAdapter.getFragment(0).getView());
    }

    private static void printTexts(View view) {
        // Prints only visible, non-empty TextViews. Groups are walked whatever their own
        // visibility, so texts inside a hidden group can still print.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println("    " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
