// Stand-in for the chart library's axis base: whether the axis shows and its fixed minimum.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private boolean enabled = true;
    private float minimum = Float.NaN;

    /** Shows or hides the axis. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Fixes the axis minimum; unset (NaN) means the data's own minimum. */
    public void setAxisMinimum(float minimum) {
        this.minimum = minimum;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getMinimum() {
        return minimum;
    }
}
