/*
 * Finds the root linear layout and the included toolbar binding through mapBindings. It then hands
 * the toolbar binding to BaseBinding, so that invalidation and execution of this binding reach the
 * toolbar too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import com.wifianalyzer.networktools.wifitest.R;

/**
 * Binding of activity_fragment: a toolbar include above the container that a screen puts its
 * fragment in.
 */
public class ActivityFragmentBinding extends BaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(2);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1. The table
        // is sized 2 to match the two slots passed to mapBindings.
        includes.setIncludes(0,
                new String[]{"view_title"},
                new int[]{1},
                new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
    }

    public final LinearLayout rootLayout;
    public final ViewTitleBinding toolbarLayout;

    public ActivityFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ActivityFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (ViewTitleBinding) bindings[1];
        // include must run before invalidateAll so that invalidateAll also marks the toolbar
        // binding dirty.
        include(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
