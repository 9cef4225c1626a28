package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the bindings written here share. No layout of the app declares a variable, so a binding
 * has nothing of its own to bind: only the binding of a layout it includes, if any, is invalidated
 * and executed with it.
 */
public abstract class BaseBinding extends ViewDataBinding {

    private ViewDataBinding included;
    public long mDirtyFlags = -1L;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Makes this binding the parent of the included layout's binding.
     */
    protected final void include(ViewDataBinding binding) {
        included = binding;
        setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (included != null) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return included != null && included.hasPendingBindings();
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
        if (included != null) {
            executeBindingsOn(included);
        }
    }
}
