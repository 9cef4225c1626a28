package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_js_http_auth. No code reads its views, so only the root is bound.
 */
public class DialogJsHttpAuthBinding extends RootBinding {

    public DialogJsHttpAuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
