/*
 * Draws a segmented progress bar. Its width is cut into equal segments separated by gaps, and the
 * leading share of segments given by percent is filled in an accent colour. The rest use a
 * translucent colour. setPercent stores the value and requests a redraw, and onDraw recomputes the
 * segment count from the current size each time.
 */
package com.test.analyzer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import utils.DensityUtils;

public class ProgressView extends View {

    /**
     * Both sizes are converted from dp once at construction, using the constructing context's
     * screen density.
     */
    public int segmentWidth = (int)DensityUtils.dpToPx(getContext(), 4.0F);
    public int segmentGap = (int)DensityUtils.dpToPx(getContext(), 1.0F);
    public int percent;

    public Paint paint = new Paint();

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // For example, a width of 400 px with an 8 px segment and a 2 px gap gives 40 segments. At
        // 50 percent, activeCount is 20.
        int count = width / (segmentWidth + segmentGap);
        // Integer division rounds down, so 33 segments at 50 percent light 16; percent is not
        // clamped, but the loop never goes past count.
        int activeCount = percent * count / 100;
        for (int i = 0; i < count; i++) {
            int xStart = i * (segmentWidth + segmentGap);
            // Indices below activeCount get the active colour, so 0 percent lights none.
            if (activeCount > i) {
                paint.setColor(0xFF00BCD4);
            } else {
                paint.setColor(0x4401B282);
            }
            canvas.drawRect(xStart, 0, xStart + segmentWidth, height, paint);
            // The gap is painted transparent, so whatever lies behind shows through; width left
            // over after the last whole segment is not drawn.
            paint.setColor(Color.TRANSPARENT);
            canvas.drawRect(xStart + segmentWidth, 0, xStart + segmentWidth + segmentGap, height, paint);
        }


    }

    public void setPercent(int percent) {
        this.percent = percent;
        postInvalidate();
    }
}
