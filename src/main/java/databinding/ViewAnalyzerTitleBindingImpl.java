package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/**
 * Binding of view_analyzer_title, the analyzer title; nothing reads it, so it binds its root only.
 */
public class ViewAnalyzerTitleBindingImpl extends RootBinding {

    public ViewAnalyzerTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
