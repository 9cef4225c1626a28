/*
 * Creates a LanguageBinding from an inflated root. The include table gives the title binding slot
 * 1, and the id table gives the seven cards slots 2 to 8. The constructor casts them into the
 * parent's alphabetical argument order and links the title binding as a child. The dirty-flag
 * methods forward invalidation, pending checks and execution to that child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.wifianalyzer.networktools.wifitest.R;

public class LanguageBindingImpl extends LanguageBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the included layout and of the views with ids
    static {
        // Nine slots: 0 is the root, 1 is the title include, and 2 to 8 are the cards.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0,
                new String[]{"view_title"},
                new int[]{1},
                new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_english, 2);
        viewsWithIds.put(R.id.cv_arabic, 3);
        viewsWithIds.put(R.id.cv_french, 4);
        viewsWithIds.put(R.id.cv_indonesian, 5);
        viewsWithIds.put(R.id.cv_portuguese, 6);
        viewsWithIds.put(R.id.cv_spanish, 7);
        viewsWithIds.put(R.id.cv_russian, 8);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns the 9-slot array that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public LanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the id table: Arabic comes first from slot 3 and English from slot
        // 2, and Russian is slot 8 while Spanish is slot 7. Swapping any of them would silently
        // bind the wrong card.
        super(bindingComponent, root, 1
                , (CardView) bindings[3]
                , (CardView) bindings[2]
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (CardView) bindings[6]
                , (CardView) bindings[8]
                , (CardView) bindings[7]
                , (ViewTitleBinding) bindings[1]
        );
        // rootLayout belongs only to this subclass; it is taken from slot 0, and its tag is then
        // cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title binding as a child, so invalidation and execution reach it.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's only flag; the child is invalidated too before the rebind
            // request.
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
        // Work counts as pending while the title binding is dirty, even when this flag is zero.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so this always returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Resets the flag, then runs the title binding's pending work.
        executeBindingsOn(titleBinding);
    }
}
