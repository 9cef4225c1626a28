package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_setting. No code reads its views, so only the root is bound.
 */
public class ActivitySettingBinding extends RootBinding {

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
