package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_help. No code reads its views, so only the root is bound.
 */
public class ActivityHelpBinding extends RootBinding {

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
