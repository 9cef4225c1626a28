// Stand-in for the chart library's line chart: keeps its data and draws each set as a line
// scaled to the view, with the legend below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path line = new Path();
    private final Path fill = new Path();
    private boolean touchEnabled = true;
    private boolean logEnabled;
    private String description;
    private LineData data;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches get only View's own handling here, with no drag, zoom or highlight as the
        // library's chart gives.
        return touchEnabled && super.onTouchEvent(event);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Text drawn in the bottom-right corner of the plot; null draws none. */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Data changed: takes the ranges to scale to from the data and the axis minimums. */
    public void notifyDataSetChanged() {
        if (data == null) return;
        // Axes here bound only the minimum; the maximum always comes from the data, whereas the
        // library also honours an axis maximum.
        xMin = Float.isNaN(xAxis.getMinimum()) ? data.getXMin() : xAxis.getMinimum();
        xMax = data.getXMax();
        yMin = Float.isNaN(axisLeft.getMinimum()) ? data.getYMin() : axisLeft.getMinimum();
        yMax = data.getYMax();
        if (logEnabled) Log.i("LineChart", "x " + xMin + ".." + xMax + ", y " + yMin + ".." + yMax);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float density = getResources().getDisplayMetrics().density;
        int width = getWidth();
        List<ILineDataSet> sets = data.getDataSets();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(legend.getTextSize() * density);
        float gap = paint.getTextSize();
        float lineHeight = paint.getFontSpacing();

        // Legend rows: one row, or a new row for each label that does not fit when wrap is on.
        int[] row = new int[sets.size()];
        float[] rowWidth = new float[sets.size()];
        int rows = 0;
        // Legend entries here are labels alone in each set's colour, without the form shape the
        // library draws beside each label by default.
        for (int i = 0; i < sets.size(); i++) {
            float w = paint.measureText(sets.get(i).getLabel());
            if (rows > 0 && !(legend.isWordWrapEnabled() && rowWidth[rows - 1] + gap + w > width)) {
                rowWidth[rows - 1] += gap + w;
            } else {
                rowWidth[rows++] = w;
            }
            row[i] = rows - 1;
        }
        float bottom = getHeight() - legend.getYOffset() - rows * lineHeight;
        float x = 0;
        for (int i = 0; i < sets.size(); i++) {
            if (i == 0 || row[i] != row[i - 1]) {
                float free = width - rowWidth[row[i]];
                x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? 0
                        : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? free / 2 : free;
            }
            paint.setColor(sets.get(i).getColor());
            canvas.drawText(sets.get(i).getLabel(), x, bottom + (row[i] + 1) * lineHeight - paint.descent(), paint);
            x += paint.measureText(sets.get(i).getLabel()) + gap;
        }

        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        if (xAxis.isEnabled()) canvas.drawLine(0, bottom, width, bottom, paint);
        if (axisLeft.isEnabled()) canvas.drawLine(0, 0, 0, bottom, paint);
        if (axisRight.isEnabled()) canvas.drawLine(width, 0, width, bottom, paint);
        if (description != null) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, width, bottom - paint.descent(), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }

        float sx = width / (xMax > xMin ? xMax - xMin : 1);
        float sy = bottom / (yMax > yMin ? yMax - yMin : 1);
        for (ILineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            float[] pts = new float[entries.size() * 2];
            line.reset();
            for (int i = 0; i < entries.size(); i++) {
                pts[2 * i] = (entries.get(i).getX() - xMin) * sx;
                pts[2 * i + 1] = bottom - (entries.get(i).getY() - yMin) * sy;
                if (i == 0) {
                    line.moveTo(pts[0], pts[1]);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points sit at the horizontal midpoint between neighbours, unlike the
                    // library, which shapes cubic curves by a cubic intensity.
                    float midX = (pts[2 * i - 2] + pts[2 * i]) / 2;
                    line.cubicTo(midX, pts[2 * i - 1], midX, pts[2 * i + 1], pts[2 * i], pts[2 * i + 1]);
                } else {
                    line.lineTo(pts[2 * i], pts[2 * i + 1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                fill.set(line);
                fill.lineTo(pts[pts.length - 2], bottom);
                fill.lineTo(pts[0], bottom);
                fill.close();
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawCircle(pts[2 * i], pts[2 * i + 1], 4 * density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(String.format(Locale.US, "%.1f", entries.get(i).getY()),
                            pts[2 * i], pts[2 * i + 1] - 5 * density, paint);
                }
            }
        }
    }
}
