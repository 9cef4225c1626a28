/*
 * Creates a HistoryActivityBinding from an inflated root. The id table assigns slots 1 to 5, and
 * the constructor casts them into the parent's fields while keeping slot 0 as the root layout. The
 * dirty-flag methods report and clear a single pending-rebind flag. There is no included layout
 * and nothing is bound, so executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;

public class HistoryActivityBindingImpl extends HistoryActivityBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the views with ids
    static {
        // There is no include, so mapBindings works only from the id table and tags.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.iv_delete_all, 2);
        viewsWithIds.put(R.id.history_rlistview, 3);
        viewsWithIds.put(R.id.ll_empty_bg, 4);
        viewsWithIds.put(R.id.title_shadow, 5);
    }

    public final LinearLayout rootLayout;
    /**
     * Every bit is set at first; invalidateAll then narrows this to bit 1, and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public HistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the root LinearLayout, found by its tag, and 1 to 5 come from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public HistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, since nothing in this binding is observed.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (Toolbar) bindings[1]
                , (View) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit, since there is no child binding to track.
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
        // Accepts any id and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so field changes never mark the binding dirty.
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
