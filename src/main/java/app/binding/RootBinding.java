package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout whose views no code reads: it binds the root only. The classes that the
 * mappers name for such layouts extend it.
 */
public class RootBinding extends BaseBinding {

    public final View rootLayout;

    public RootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) mapBindings(bindingComponent, root, 1, null, null)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
