/*
 * Maps six slots: the drawer root at 0, the content layout at 1, the toolbar binding at 2 and the
 * views found by id at 3 to 5. The constructor casts each slot to its view type in that order. It
 * then registers the toolbar binding with BaseBinding, so the toolbar is refreshed along with this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import com.wifianalyzer.networktools.wifitest.R;

/**
 * Binding of activity_main: the drawer, its navigation menu, the toolbar include, the tabs and
 * the pager.
 */
public class ActivityMainBinding extends BaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(6);
        // The view_title include lies inside slot 1, the content layout, not inside the root, and
        // its binding lands in slot 2.
        includes.setIncludes(1,
                new String[]{"view_title"},
                new int[]{2},
                new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
        // Each index here must match the cast on the same slot in the constructor; a mismatch
        // would throw ClassCastException when the binding is built.
        viewsWithIds.put(R.id.tab_layout, 3);
        viewsWithIds.put(R.id.view_pager, 4);
        viewsWithIds.put(R.id.navigation_view, 5);
    }

    public final DrawerLayout drawerLayout;
    public final LinearLayout contentLayout;
    public final ViewTitleBinding toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final NavigationView navigationView;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Only slots 0 and 1, which have no entry in viewsWithIds, have their tags cleared.
        this.drawerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarLayout = (ViewTitleBinding) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.navigationView = (NavigationView) bindings[5];
        include(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
