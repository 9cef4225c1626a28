// Stand-in for the chart library's line data-set interface: what LineChart reads to draw a set.
package p2;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface c_2 {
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
