/*
 * Creates a RouterWebBinding from an inflated root. The id table assigns slots 1 to 6, and the
 * constructor casts them into the parent's fields while keeping slot 0 as the root RelativeLayout.
 * The dirty-flag methods track one pending-rebind flag. There is no include or bound variable, so
 * a rebind only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.wifianalyzer.networktools.wifitest.R;

public class RouterWebBindingImpl extends RouterWebBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the views with ids
    static {
        // No include, so mapBindings relies only on ids and tags.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webview_router, 1);
        viewsWithIds.put(R.id.rl_loading_page, 2);
        viewsWithIds.put(R.id.sv_web_fail_page, 3);
        viewsWithIds.put(R.id.ll_web_fail_page, 4);
        viewsWithIds.put(R.id.cv_wifi_speed, 5);
        viewsWithIds.put(R.id.tv_router_notice, 6);
    }

    public final RelativeLayout rootLayout;
    /**
     * All bits are set at first, then narrowed to 1 by invalidateAll and cleared to 0 by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RouterWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root found by its tag, and 1 to 6 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public RouterWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's arguments, so the slots are read out of order; for
        // example, the WebView is slot 1 but is passed last.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (ScrollView) bindings[3]
                , (TextView) bindings[6]
                , (WebView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once the reference is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit, as there is no child binding.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so this never reports a change.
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
