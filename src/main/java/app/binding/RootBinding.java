package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose views no code reads: it binds the root only. The classes that the
 * mappers name for such layouts extend it.
 */
public class RootBinding extends ViewDataBinding {

    public final View rootLayout;
    public long mDirtyFlags = -1L;

    public RootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) mapBindings(bindingComponent, root, 1, null, null)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
