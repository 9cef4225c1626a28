/*
 * Concrete binding of the signal list layout. Its static table gives each view id a slot in the
 * array that mapBindings fills, and the second constructor hands slots 1 to 10 to the parent in
 * field order and keeps slot 0 as the root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;

public class FragmentSignalIntensityBindingImpl extends FragmentSignalIntensityBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the views with ids
    static {
        // No includes. Ten id slots plus root slot 0 give the 11 passed to mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_entry, 1);
        viewsWithIds.put(R.id.tv_rssi, 2);
        viewsWithIds.put(R.id.tv_signal_ssid, 3);
        viewsWithIds.put(R.id.tv_connection, 4);
        viewsWithIds.put(R.id.tv_signal_channel, 5);
        viewsWithIds.put(R.id.tv_speed, 6);
        viewsWithIds.put(R.id.tv_wifi_count, 7);
        viewsWithIds.put(R.id.tv_count_5g, 8);
        viewsWithIds.put(R.id.tv_count_24g, 9);
        viewsWithIds.put(R.id.rv_signal_list, 10);
    }

    public final LinearLayout rootLayout;

    public FragmentSignalIntensityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A new id needs both a new slot in the table and a larger count here, or reading its slot
        // below would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public FragmentSignalIntensityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that id: slot 10 is the
        // RecyclerView, and every other slot is a TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag used to find the root, before setRootTag tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a full rebind now that every view field is set.
        invalidateAll();
    }
}
