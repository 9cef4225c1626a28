/*
 * Holds typed references to the views of a device-list screen, so callers can reach them without
 * looking views up by id. A generated subclass fills every final field once, in its constructor,
 * from the array that data binding builds when it walks the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennora.analyzer.test.view.RecyclerViewHeader;

/**
 * Abstract because the code that maps views to slots and runs rebinds lives in the generated
 * subclass.
 */
public abstract class DeviceFragmentBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout linearLayout;

    public final RecyclerViewHeader header;

    public final ProgressBar progressBar;

    public final RecyclerView deviceList;

    /**
     * This is the binding of an included layout rather than a view, so that layout's views are
     * reached through this object's own fields.
     */
    public final WifiDeviceCountBinding deviceCountLayout;

    /**
     * The first three arguments go straight to ViewDataBinding and the rest are stored in order;
     * since every field is final, the references never change after construction.
     */
    public DeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FloatingActionButton fab, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, RecyclerViewHeader header, ProgressBar progressBar, RecyclerView deviceList, WifiDeviceCountBinding deviceCountLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.header = header;
        this.progressBar = progressBar;
        this.deviceList = deviceList;
        this.deviceCountLayout = deviceCountLayout;
    }
}
