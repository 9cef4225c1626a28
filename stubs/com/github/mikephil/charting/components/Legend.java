// Stand-in for the chart library's legend: each data set's label in its colour, below the lines.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    private boolean wordWrapEnabled;
    private float textSize = 10f;
    private float yOffset;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;

    /** With word wrap on, a label that does not fit the row's width starts a new row. */
    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    /** Distance in pixels from the chart's bottom edge. */
    public void setYOffset(float offset) {
        yOffset = offset;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getYOffset() {
        return yOffset;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }
}
