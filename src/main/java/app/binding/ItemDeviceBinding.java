/*
 * Casts the five slots that mapBindings fills into the root and the four texts that DeviceAdapter
 * writes on each bind. The layout has no includes and no variables, so after construction the only
 * binding state is BaseBinding's dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wifianalyzer.networktools.wifitest.R;

/**
 * Binding of item_device, one host of the device list. The root is slot 0, the four texts take
 * slots 1 to 4 by id.
 */
public class ItemDeviceBinding extends BaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // These indices fix the bindings array the constructor reads. An index here and the cast
        // of the same slot below must stay in step.
        viewsWithIds.put(R.id.tv_device_ip, 1);
        viewsWithIds.put(R.id.tv_device_name, 2);
        viewsWithIds.put(R.id.tv_device_mine, 3);
        viewsWithIds.put(R.id.tv_device_gateway, 4);
    }

    public final LinearLayout rootLayout;
    public final TextView ipText;
    public final TextView nameText;
    public final TextView mineText;
    public final TextView gatewayText;

    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.ipText = (TextView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.mineText = (TextView) bindings[3];
        this.gatewayText = (TextView) bindings[4];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; with nothing to bind, executeBindings then only clears the
        // dirty flag.
        invalidateAll();
    }
}
