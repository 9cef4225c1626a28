/*
 * Finds the lock-screen card's root and ten views by id, then passes them in slot order to the
 * WifiItemBinding constructor. Unlike the BaseBinding classes, it tracks its own dirty state.
 * mDirtyFlags starts at -1, so hasPendingBindings reports work before the first pass;
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0. No
 * variables or observed fields exist, so nothing else can mark it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.wifianalyzer.networktools.wifitest.R;

/**
 * Binding of include_lock_screen_layout, the network card on the lock screen. LockScreenBinding
 * holds it as a WifiItemBinding.
 */
public class IncludeLockScreenLayoutBinding extends WifiItemBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the views with ids
    static {
        // No includes. Root slot 0 and ids 1 to 10 give the 11 passed to mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_wifi_item, 1);
        viewsWithIds.put(R.id.tv_wifi_name, 2);
        viewsWithIds.put(R.id.tv_wifi_ssid, 3);
        viewsWithIds.put(R.id.tv_wifi_signal, 4);
        viewsWithIds.put(R.id.tv_wifi_speed, 5);
        viewsWithIds.put(R.id.tv_wifi_channel, 6);
        viewsWithIds.put(R.id.tv_wifi_security, 7);
        viewsWithIds.put(R.id.tv_wifi_distance, 8);
        viewsWithIds.put(R.id.iv_wifi_icon, 9);
        viewsWithIds.put(R.id.fl_ad_container, 10);
    }

    public long mDirtyFlags = -1L;

    public IncludeLockScreenLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public IncludeLockScreenLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the slot numbers above: slot 0 is the root, then slots 1
        // to 10 in turn. localFieldCount is 0.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (CardView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (FrameLayout) bindings[10]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This calls the override below, which requests a rebind with no child binding to pass the
        // invalidation on to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
