/*
 * Robolectric tests that inflate the assessment and Wi-Fi signal layouts through data binding and
 * check what the star row, the band switch and the segmented bar display. Drawables are compared
 * by their constant state, because every load creates a new Drawable object. The bar is drawn onto
 * a Canvas subclass that only counts rectangles, so no real surface is needed and the counts can
 * be asserted.
 */
package com.test.analyzer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.wifianalyzer.networktools.wifitest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.FragmentAssessmentBindingImpl;
import databinding.FragmentWifiSignalBindingImpl;

/**
 * The rating stars, the 2.4/5 GHz switch and the segmented bar, as their layouts inflate them.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /**
     * Views inflate under the app's theme instead of the bare application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Drawables loaded from the same resource share one constant state, so equal states mean the
     * view shows that resource.
     */
    private boolean shows(Drawable drawable, int resId) {
        return drawable.getConstantState().equals(context.getDrawable(resId).getConstantState());
    }

    /**
     * The stars as a string, '*' lit and '-' not.
     */
    private String stars(AssessmentStarsFrameLayout view) {
        StringBuilder lit = new StringBuilder();
        // Reads exactly ten stars; a view holding fewer would throw from get(i).
        for (int i = 0; i < 10; i++) {
            lit.append(shows(view.stars.get(i).getDrawable(), R.drawable.start_enable) ? '*' : '-');
        }
        return lit.toString();
    }

    @Test
    public void starsLightFirstNOfTenAlsoWhenSetBeforeInflation() {
        FragmentAssessmentBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_assessment, null, false);
        AssessmentStarsFrameLayout stars = binding.starsView;
        // Set while the view is detached, so the view must keep the value and apply it once its
        // stars exist.
        stars.setStar(3);
        // The stars inflate once the view is attached to a window.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        // Drains the main looper so any work posted on attach has run before the stars are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("***-------", stars(stars));
        // Out-of-range values are clamped: 12 lights all ten stars and -1 lights none.
        stars.setStar(12);
        assertEquals("**********", stars(stars));
        stars.setStar(-1);
        assertEquals("----------", stars(stars));
    }

    @Test
    public void channelStyleViewHighlightsExactlyOneBand() {
        FragmentWifiSignalBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_wifi_signal, null, false);
        ChannelStyleView bands = binding.channelStyleView;
        // Each select must set the flag and swap both backgrounds: the chosen drawable on one
        // band, the plain one on the other.
        bands.select5G();
        assertTrue(bands.is5GSelected);
        assertTrue(shows(bands.text5g.getBackground(), R.drawable.text_5g_bg_choose));
        assertTrue(shows(bands.text2g.getBackground(), R.drawable.text_2g_bg));
        bands.select2G();
        assertFalse(bands.is5GSelected);
        assertTrue(shows(bands.text2g.getBackground(), R.drawable.text_2g_bg_choose));
        assertTrue(shows(bands.text5g.getBackground(), R.drawable.text_5g_bg));
    }

    /**
     * Counts the visible segments drawn, those in the active colour, and their right edge.
     */
    static class SegmentCanvas extends Canvas {
        /**
         * Transparent rectangles are skipped, so only visible segments count; right keeps the
         * furthest right edge drawn.
         */
        int segments;
        int active;
        float right;

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            if (paint.getColor() != Color.TRANSPARENT) {
                segments++;
                active += paint.getColor() == 0xFF00BCD4 ? 1 : 0;
                this.right = Math.max(this.right, right);
            }
        }
    }

    /**
     * A fresh counting canvas for each draw, so counts never carry over from an earlier percent.
     */
    private static SegmentCanvas draw(ProgressView view, int percent) {
        view.setPercent(percent);
        SegmentCanvas canvas = new SegmentCanvas();
        // onDraw is called directly, with no invalidate or frame.
        view.onDraw(canvas);
        return canvas;
    }

    @Test
    public void progressViewLightsPercentOfSegmentsWithinItsWidth() {
        ProgressView view = new ProgressView(context);
        // The width is exactly twenty pitches, so twenty segments fit and 50 percent should light
        // 10 of them.
        int pitch = view.segmentWidth + view.segmentGap;
        view.layout(0, 0, 20 * pitch, 10);
        assertEquals(0, draw(view, 0).active);
        assertEquals(10, draw(view, 50).active);
        SegmentCanvas full = draw(view, 100);
        assertEquals(20, full.segments);
        assertEquals(20, full.active);
        // The last segment's right edge must stay within the laid-out width of 20 × pitch.
        assertTrue(full.right <= 20 * pitch);
    }
}
