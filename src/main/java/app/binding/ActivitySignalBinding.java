package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_signal. No code reads its views, so only the root is bound.
 */
public class ActivitySignalBinding extends RootBinding {

    public ActivitySignalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
