/*
 * Creates a PasswordBinding from an inflated root. The id table assigns slots 1 to 5, and the
 * constructor casts them into the parent's fields while keeping slot 0 as the root RelativeLayout.
 * The dirty-flag methods track a single pending-rebind flag. There is no include or bound
 * variable, so executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;

public class PasswordBindingImpl extends PasswordBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the views with ids
    static {
        // No included layout, so only the id table and tags guide mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_password_notice, 1);
        viewsWithIds.put(R.id.sv_password, 2);
        viewsWithIds.put(R.id.ll_title, 3);
        viewsWithIds.put(R.id.rlv_password, 4);
        viewsWithIds.put(R.id.fl_ad_container, 5);
    }

    public final RelativeLayout rootLayout;
    /**
     * Every bit is set at first; invalidateAll in the constructor narrows this to 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public PasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root RelativeLayout, found by its tag, and 1 to 5 come from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not argument order; for example, the ad container comes
        // first from slot 5 and the notice last from slot 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (SearchView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough, since no child binding exists.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
