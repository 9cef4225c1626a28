package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/**
 * Binding of activity_singal_info, the signal detail content; nothing reads its views, so it binds its root only.
 */
public class ActivitySingalInfoBindingImpl extends RootBinding {

    public ActivitySingalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
