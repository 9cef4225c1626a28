package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_js_prompt. No code reads its views, so only the root is bound.
 */
public class DialogJsPromptBinding extends RootBinding {

    public DialogJsPromptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
