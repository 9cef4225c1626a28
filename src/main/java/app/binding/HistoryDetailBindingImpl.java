/*
 * Creates a HistoryDetailBinding from an inflated root. The include table puts the title layout's
 * binding in slot 1 and the id table puts the list in slot 2. The constructor links the title
 * binding as a child, and the dirty-flag methods forward invalidation, pending checks and
 * execution to that child. No variables are bound, so a rebind only clears the flag and runs the
 * title binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;

public class HistoryDetailBindingImpl extends HistoryDetailBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the included layout and of the views with ids
    static {
        includes = new IncludedLayouts(3);
        // Index 0 is the root, so the title layout is included directly under it and takes slot 1,
        // which makes three slots in all.
        includes.setIncludes(0,
                new String[]{"view_title"},
                new int[]{1},
                new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlv_history_detail, 2);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public HistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout, found by its tag, not by an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public HistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (ViewTitleBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title binding as a child, so this binding's invalidate and execute calls reach
        // it.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Runs last, so all fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this binding dirty, and the title binding is invalidated as well before
            // the rebind request.
            mDirtyFlags = 2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work while the title layout is dirty, even when its own
        // flag is zero.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the flag first, then executes the title binding's pending bindings in the same
        // pass.
        executeBindingsOn(titleBinding);
    }
}
