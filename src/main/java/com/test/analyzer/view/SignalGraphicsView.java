/*
 * Stretches the graph across the span from the lowest start frequency to the highest end frequency
 * among its entries, so the view fits whatever band the list covers. setWiFiAps replaces the list
 * and invalidates. onDraw then works out the scale and draws an arch and SSID for each entry whose
 * level is above -100, a grey channel label under every entry, and the axis line. Entries at level
 * -100 therefore only place channel numbers on the axis, with no curve.
 */
package com.test.analyzer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import utils.DensityUtils;

/**
 * Draws each access point as an arch over its frequency span, as high as its level (-100 dBm at
 * the bottom, -20 dBm at the top), with its channel under the centre of the span.
 */
public class SignalGraphicsView extends View {

    public List<ApGraphic> wiFiAps = new ArrayList<>();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Text size in pixels for 10 dp. It also sets the margins: two text heights above the arches'
     * top and two below their base.
     */
    public int textSize = (int) DensityUtils.dpToPx(getContext(), 10.0F);

    public SignalGraphicsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWiFiAps(List<ApGraphic> wiFiAps) {
        this.wiFiAps = wiFiAps;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (wiFiAps.isEmpty()) {
            return;
        }
        int minFrequency = Integer.MAX_VALUE;
        int maxFrequency = Integer.MIN_VALUE;
        for (ApGraphic ap : wiFiAps) {
            minFrequency = Math.min(minFrequency, ap.getStartFrequency());
            maxFrequency = Math.max(maxFrequency, ap.getEndFrequency());
        }
        float bottom = getHeight() - textSize * 2;
        float top = textSize * 2;
        // Pixels per MHz; the Math.max guard keeps a zero span from dividing by zero. Example:
        // spans from 2401 to 2483 MHz on an 820 px view give 10 px per MHz, so an entry starting
        // at 2412 begins at x 110.
        float scale = (float) getWidth() / Math.max(1, maxFrequency - minFrequency);
        for (ApGraphic ap : wiFiAps) {
            float xStart = (ap.getStartFrequency() - minFrequency) * scale;
            float xEnd = (ap.getEndFrequency() - minFrequency) * scale;
            float xMid = (xStart + xEnd) / 2;
            // Clamped to -100..-20 dBm: -110 becomes -100 and draws no arch, while -10 becomes -20
            // and reaches the top.
            float level = Math.max(-100, Math.min(-20, ap.getLevel()));
            // Height is linear in level: -60 gives (40 / 80) = 0.5, halfway from bottom to top.
            float yPeak = bottom - (level + 100) / 80 * (bottom - top);
            if (level > -100) {
                // The control point lies twice as far above the base as the peak.
                Path path = new Path();
                path.moveTo(xStart, bottom);
                // A quadratic curve's midpoint lies halfway between its base and its control
                // point, so this control height puts the arch's apex exactly at yPeak.
                path.quadTo(xMid, 2 * yPeak - bottom, xEnd, bottom);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3);
                paint.setColor(ap.getColor());
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.FILL);
                if (!TextUtils.isEmpty(ap.getSsid())) {
                    canvas.drawText(ap.getSsid(), xMid, yPeak - textSize / 2f, paint);
                }
            }
            paint.setColor(Color.GRAY);
            canvas.drawText(String.valueOf(ap.getChannel()), xMid, bottom + textSize * 1.5f, paint);
        }
        // The axis is drawn with the paint as the last channel label left it, grey.
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
    }

    /**
     * One access point or axis channel. A level of -100 draws only the channel label.
     */
    public static class ApGraphic {

        private String ssid;
        /**
         * A fresh entry starts at -100, so unless setLevel is called it draws only its channel
         * label.
         */
        private int level = -100;
        private int channel;
        private int startFrequency;
        private int endFrequency;
        private int color = 0xFF00BCD4;

        /**
         * The argument is unused; callers pass null.
         */
        public static ApGraphic create(Object unused) {
            return new ApGraphic();
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getStartFrequency() {
            return startFrequency;
        }

        public void setStartFrequency(int startFrequency) {
            this.startFrequency = startFrequency;
        }

        public int getEndFrequency() {
            return endFrequency;
        }

        public void setEndFrequency(int endFrequency) {
            this.endFrequency = endFrequency;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
