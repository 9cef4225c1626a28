package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_device_list_tittle. Nothing reads it, so it binds its root only.
 */
public class ItemDeviceListTittleBinding extends RootBinding {

    public ItemDeviceListTittleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
