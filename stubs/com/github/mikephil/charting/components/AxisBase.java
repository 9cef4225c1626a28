// Stand-in for the chart library's axis base: whether the axis shows and its fixed minimum.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private boolean enabled = true;
    private float minimum = Float.NaN;

    /** Shows or hides the axis line. */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    /** Fixes the axis minimum; unset (NaN) means the data's own minimum. */
    public void C(float minimum) {
        this.minimum = minimum;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getMinimum() {
        return minimum;
    }
}
