/*
 * Extends ScreenBinding, passing a local field count of 0 to its constructor, and keeps its own
 * dirty flag. The flag moves in one cycle. It has all bits set at field initialisation, becomes 1
 * after the constructor's invalidateAll, and drops to 0 after executeBindings. Any later
 * invalidateAll sets it back to 1.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

/**
 * Binding for a layout whose only mapped view is its root RelativeLayout. It binds no variables,
 * so a rebind only clears the dirty flags.
 */
public class ScreenBindingImpl extends ScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private final android.widget.RelativeLayout rootLayout;

    public ScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 1 holds only index 0, the root, because viewsWithIds is null and no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id as set while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Field initialisers run before the rest of the constructor body, so invalidateAll overwrites
     * this all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
