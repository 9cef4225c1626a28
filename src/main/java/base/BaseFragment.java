/*
 * Gives each fragment a typed binding and a fixed set-up order. onAttach stores the host as an
 * Activity before any view exists. onCreateView then inflates the layout and calls the three
 * hooks.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId through data binding, then runs onPrepareData, initViews and
 * bindListeners in that order.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    public T binding;
    public Activity activity;

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void bindListeners();

    public void onPrepareData() {
    }

    /**
     * Empty by default; subclasses override it to react when a scan stops.
     */
    public void onScanStopped() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is added to the container by the
        // fragment manager. binding is set before any hook runs, so every hook may use it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Data is prepared first so initViews can fill views from it. Listeners are bound last,
        // once the views hold their initial state.
        onPrepareData();
        initViews(savedInstanceState);
        bindListeners();
        return binding.getRoot();
    }
}
