// Stand-in for the chart library's line data set: keeps its entries, label and drawing options.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private String label;
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    private boolean drawCircles = true;
    private boolean drawValues = true;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private Mode mode = Mode.LINEAR;

    /** Keeps the given list itself, as the library does. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Draw a circle on each entry. */
    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** Draw each entry's value above it. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** Line colour. */
    public void setColor(int color) {
        this.color = color;
    }

    /** Value text colour. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Fill the area under the line. */
    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    /** Fill colour. */
    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Removes the first entry. */
    public void removeFirst() {
        entries.remove(0);
    }

    /** Adds an entry at the end. */
    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    /** Sets the label the legend shows. */
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public Mode getMode() {
        return mode;
    }
}
