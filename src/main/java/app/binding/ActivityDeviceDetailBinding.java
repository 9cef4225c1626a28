package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_device_detail. No code reads its views, so only the root is bound.
 */
public class ActivityDeviceDetailBinding extends RootBinding {

    public ActivityDeviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
