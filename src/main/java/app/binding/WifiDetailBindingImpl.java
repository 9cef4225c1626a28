/*
 * Creates a WifiDetailBinding from an inflated root. The id table assigns slots 1 to 12, and the
 * constructor casts each slot into the parent's argument order while keeping slot 0 as the root
 * LinearLayout. The dirty-flag methods track one pending-rebind flag. There is no include or bound
 * variable, so executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.LineChart;
import com.wifianalyzer.networktools.wifitest.R;

import devlight.io.library.ArcProgressStackView;

public class WifiDetailBindingImpl extends WifiDetailBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the views with ids
    static {
        // There is no included layout here.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lv_status, 1);
        viewsWithIds.put(R.id.tv_wifi_name, 2);
        viewsWithIds.put(R.id.tv_mac, 3);
        viewsWithIds.put(R.id.cl_container, 4);
        viewsWithIds.put(R.id.av_progress_signal, 5);
        viewsWithIds.put(R.id.tv_signal_percent, 6);
        viewsWithIds.put(R.id.textView3, 7);
        viewsWithIds.put(R.id.tv_percent, 8);
        viewsWithIds.put(R.id.traffic_chart, 9);
        viewsWithIds.put(R.id.cv_wifi_speed, 10);
        viewsWithIds.put(R.id.lv_wifi_security, 11);
        viewsWithIds.put(R.id.lv_router_settings, 12);
    }

    public final LinearLayout rootLayout;
    /**
     * All bits are set at first, then narrowed to 1 by invalidateAll and cleared to 0 by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WifiDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root found by its tag, and 1 to 12 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public WifiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers: the progress view comes first from slot 5, the status
        // layout from slot 1 is the fifth argument, and the name text from slot 2 is last.
        // Swapping any of them would bind the wrong view or fail the cast.
        super(bindingComponent, root, 0
                , (ArcProgressStackView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (CardView) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[7]
                , (LineChart) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit, since there is no child binding.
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
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so field changes never schedule a rebind.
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
