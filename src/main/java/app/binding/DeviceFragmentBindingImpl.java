/*
 * Builds a DeviceFragmentBinding from an inflated root view. The static tables tell data binding
 * which array slot each view and the included layout land in. The constructor casts those slots
 * into the parent's fields. The dirty-flag methods then track whether a rebind is pending for this
 * binding or its included child. No variables or observable fields are bound, so a rebind only
 * clears the flag and forwards to the included layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennora.analyzer.test.view.RecyclerViewHeader;
import com.wifianalyzer.networktools.wifitest.R;

public class DeviceFragmentBindingImpl extends DeviceFragmentBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the included layout and of the views with ids
    static {
        // There are seven slots in all. The include sits inside the view at slot 1, and its
        // binding takes slot 2; ids then fill slots 3 to 6.
        includes = new IncludedLayouts(7);
        includes.setIncludes(1,
                new String[]{"wifi_device_count_layout"},
                new int[]{2},
                new int[]{R.layout.wifi_device_count_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerview_device, 3);
        viewsWithIds.put(R.id.lv_header, 4);
        viewsWithIds.put(R.id.progress_bar_device_fragment, 5);
        viewsWithIds.put(R.id.fab_device, 6);
    }

    /**
     * Starts with every bit set so the object counts as dirty until its first executeBindings;
     * zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public DeviceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 7-element array. Slots 0 and 1 are not in viewsWithIds, so they
        // are found through the views' binding tags, which the other constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public DeviceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, not the argument order; for example, the FAB comes
        // first from slot 6 and the list from slot 3.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (RecyclerViewHeader) bindings[4]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[3]
                , (WifiDeviceCountBinding) bindings[2]
        );
        this.coordinatorLayout.setTag(null);
        this.linearLayout.setTag(null);
        // Links the included binding as a child so that invalidation, pending checks and execution
        // reach it.
        setContainedBinding(this.deviceCountLayout);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's only flag. It is set before requestRebind so the scheduled
            // pass sees dirty state.
            mDirtyFlags = 2L;
        }
        // Also marks the child dirty, so a full invalidation rebinds the included layout too.
        deviceCountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, work is still pending while the included
        // layout is dirty.
        if (deviceCountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no observed field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears its own flag under the lock, then runs the child's pending bindings in the same
        // pass.
        executeBindingsOn(deviceCountLayout);
    }
}
