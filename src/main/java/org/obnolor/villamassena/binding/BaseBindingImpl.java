/*
 * Binds the root RelativeLayout for BaseBinding and uses one long to record whether a rebind is
 * owed. The constructor maps the root, clears its tag, tags the root and calls invalidateAll.
 * invalidateAll writes 1 and requests a rebind, and the later executeBindings sets the flag back
 * to 0. hasPendingBindings reads the flag under the same lock that every writer holds.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

/**
 * The only bound view is the root RelativeLayout, and there are no variables or expressions.
 */
public class BaseBindingImpl extends BaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
  /**
   * Starts with all bits set, so hasPendingBindings is true before the first bind.
   */
  private long mDirtyFlags = -1L;

    public BaseBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, index 0, holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1  , sIncludes, sViewsWithIds));
    }
    private BaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once mapping is finished, which leaves it free for other use.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidation bit.
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }

    }

}
