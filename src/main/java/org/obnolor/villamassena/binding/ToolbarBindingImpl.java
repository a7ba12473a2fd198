/*
 * Concrete binding for the toolbar layout that only maps views; it declares no variables and no
 * observed fields, so there is nothing to bind. It still keeps one dirty bit, 0x1, so after
 * invalidateAll hasPendingBindings returns true until the next executeBindings clears it.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

public class ToolbarBindingImpl extends ToolbarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the AppBarLayout root, and these five ids fill slots 1 to 5, giving the six slots
    // passed to mapBindings.
    sViewsWithIds.put(org.obnolor.villamassena.R.id.collapsingToolbarLayout, 1);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.toolbar, 2);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.navView, 3);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.iconNav, 4);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.titleNav, 5);
  }
  private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6  , sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; any nonzero value keeps hasPendingBindings true.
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
        // Only resets the flags, because there are no values to push to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

}
