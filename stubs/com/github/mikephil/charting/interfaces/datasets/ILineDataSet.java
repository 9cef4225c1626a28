// Stand-in for the chart library's line data-set interface: what LineChart reads to draw a set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet {
    String getLabel();

    List<Entry> getEntries();

    int getColor();

    int getValueTextColor();

    boolean isDrawCirclesEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    LineDataSet.Mode getMode();
}
