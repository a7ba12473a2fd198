/*
 * Concrete HomeFragmentBinding for a FrameLayout holding one LCEERecyclerView. The constructor
 * maps two slots, hands the list to the superclass and keeps the root. mDirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, always
 * under the instance lock.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEERecyclerView;
import org.obnolor.villamassena.R;

/**
 * Concrete HomeFragmentBinding with a FrameLayout root and one LCEERecyclerView. It binds no
 * variables.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The list is found by id and stored in slot 1.
        viewsWithIds.put(R.id.lceeRecyclerView, 1);
    }

    private final FrameLayout frameLayout;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2: index 0 is the root FrameLayout and index 1 is the view with id
        // lceeRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (LCEERecyclerView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag. setRootTag then ties the root view to this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings reports true until the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set; no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so every field change returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only resets the flags.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked so it sees the latest write from invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so repeated calls leave the same single bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
