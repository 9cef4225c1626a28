/*
 * Concrete binding for the channel graph tab, typed as FragmentWifiBinding so callers see only the
 * named views. mapBindings fills an array by the slot numbers in viewsWithIds, with the root in
 * slot 0, and the second constructor casts slots 1 to 5 into the parent's fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.test.analyzer.view.ChannelStyleView;
import com.test.analyzer.view.SignalGraphicsView;
import com.wifianalyzer.networktools.wifitest.R;

public class FragmentWifiSignalBindingImpl extends FragmentWifiBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the views with ids
    static {
        // No includes. Five id slots plus root slot 0 give the 6 passed to mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_channel_style_view, 1);
        viewsWithIds.put(R.id.signal_graphics_view, 2);
        viewsWithIds.put(R.id.tv_graph_ssid, 3);
        viewsWithIds.put(R.id.tv_entry, 4);
        viewsWithIds.put(R.id.tv_vertical_label, 5);
    }

    public final LinearLayout rootLayout;

    public FragmentWifiSignalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public FragmentWifiSignalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in the static table: slot 1 is the channel style
        // view, slot 2 the graph, and slots 3 to 5 the texts.
        super(bindingComponent, root, 0
                , (ChannelStyleView) bindings[1]
                , (SignalGraphicsView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, after the layout tag was cleared just above.
        setRootTag(root);
        invalidateAll();
    }
}
