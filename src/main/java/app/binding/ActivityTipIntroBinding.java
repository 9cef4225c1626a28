package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_tip_intro. No code reads its views, so only the root is bound.
 */
public class ActivityTipIntroBinding extends RootBinding {

    public ActivityTipIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
