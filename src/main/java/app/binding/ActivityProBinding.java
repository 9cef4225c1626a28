package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_pro. The upgrade screen's buttons call ProTipActivity through android:onClick,
 * so only the root is bound.
 */
public class ActivityProBinding extends RootBinding {

    public ActivityProBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
