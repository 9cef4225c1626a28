/*
 * Binds the splash layout's root and four views looked up by id into slots 0 to 4. It includes no
 * other layout, so BaseBinding has no child binding to refresh. The constructor only casts, clears
 * the root tag and schedules a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.wifianalyzer.networktools.wifitest.R;

/**
 * Binding of activity_splash: the logo, title, subtitle and loading views that the splash
 * screen animates.
 */
public class ActivitySplashBinding extends BaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // A null includes table tells mapBindings there are no include tags to resolve in this
        // layout.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_splash_logo, 1);
        viewsWithIds.put(R.id.tv_splash_title, 2);
        viewsWithIds.put(R.id.tv_splash_subtitle, 3);
        viewsWithIds.put(R.id.pb_splash_loading, 4);
    }

    public final View rootLayout;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ProgressBar loadingView;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this binding is observed for changes.
        super(bindingComponent, root, 0);
        // The root is typed as plain View, so whatever container the layout uses as its root will
        // cast.
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.subtitleView = (TextView) bindings[3];
        this.loadingView = (ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
