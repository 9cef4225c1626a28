/*
 * Creates a LockScreenBinding from an inflated root. The include table places the included
 * layout's binding at slot 2 inside the view at slot 1, and the id table fills slots 3 to 14. The
 * constructor casts every slot into the parent's fields, links the included binding as a child and
 * clears the tags of the two tagged views. The dirty-flag methods forward invalidation, pending
 * checks and execution to that child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zennora.analyzer.test.view.SildingFinishLayout;
import com.wifianalyzer.networktools.wifitest.R;

public class LockScreenBindingImpl extends LockScreenBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the included layout and of the views with ids
    static {
        includes = new IncludedLayouts(15);
        // The included layout sits inside the view at slot 1, and its binding takes slot 2, which
        // makes fifteen slots in all.
        includes.setIncludes(1,
                new String[]{"include_lock_screen_layout"},
                new int[]{2},
                new int[]{R.layout.include_lock_screen_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_time, 3);
        viewsWithIds.put(R.id.iv_block_wifi_thief_logo, 4);
        viewsWithIds.put(R.id.tv_app_title, 5);
        viewsWithIds.put(R.id.iv_setting, 6);
        viewsWithIds.put(R.id.tv_local_time, 7);
        viewsWithIds.put(R.id.rl_battery, 8);
        viewsWithIds.put(R.id.tv_battery_bg, 9);
        viewsWithIds.put(R.id.tv_battery_text, 10);
        viewsWithIds.put(R.id.tv_month, 11);
        viewsWithIds.put(R.id.tv_day, 12);
        viewsWithIds.put(R.id.tv_title_info, 13);
        viewsWithIds.put(R.id.tv_unlock, 14);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LockScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds the 15-slot array from the root, using the include and id tables and
        // the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public LockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the sliding root and slot 1 the inner LinearLayout; neither is in the id
        // table, so both come from binding tags. The other casts follow the id table, for example
        // battery layout at slot 8 and time layout at slot 3.
        super(bindingComponent, root, 1
                , (WifiItemBinding) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[3]
                , (SildingFinishLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
        );
        // Links the included binding as a child, so this binding's invalidate and execute calls
        // reach it.
        setContainedBinding(this.lockScreenInclude);
        // rootLayout is a field of this subclass only, taken from slot 1, the view that holds the
        // include.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both tag-found views have their tags cleared once their references are stored.
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's only flag; the included binding is invalidated as well
            // before the rebind request.
            mDirtyFlags = 2L;
        }
        lockScreenInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending while the included layout is dirty, even when this flag is zero.
        if (lockScreenInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases; field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the flag, then executes the included binding's pending work in the same pass.
        executeBindingsOn(lockScreenInclude);
    }
}
