/*
 * Casts the three slots that mapBindings fills into the root, the SSID text and the host-count
 * text. Nothing is included or bound by variable, so invalidateAll only sets BaseBinding's dirty
 * flag and asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wifianalyzer.networktools.wifitest.R;

/**
 * Binding of wifi_device_count_layout, the SSID and host count included by the device list. The
 * root is slot 0, the two texts take slots 1 and 2 by id.
 */
public class WifiDeviceCountBinding extends BaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_ssid, 1);
        viewsWithIds.put(R.id.tv_device_count, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView ssidText;
    public final TextView countText;

    public WifiDeviceCountBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public WifiDeviceCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.ssidText = (TextView) bindings[1];
        this.countText = (TextView) bindings[2];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
