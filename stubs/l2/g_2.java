// Stand-in for the chart library's line data: the data sets and their value ranges.
package l2;

import com.github.mikephil.charting.data.Entry;

import java.util.Arrays;
import java.util.List;

import p2.c_2;

public class g_2 {
    private final List<c_2> dataSets;
    private float xMin, xMax, yMin, yMax;

    public g_2(c_2[] sets) {
        dataSets = Arrays.asList(sets);
        r();
    }

    /** Data changed: recomputes the x and y ranges over all entries. */
    public void r() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (c_2 set : dataSets) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public List<c_2> getDataSets() {
        return dataSets;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
