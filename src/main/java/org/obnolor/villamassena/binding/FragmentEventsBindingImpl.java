/*
 * Concrete binding for a layout whose root FrameLayout holds one LCEERecyclerView. The constructor
 * maps two slots, passes the list to FragmentEventsBinding and keeps the root. mDirtyFlags is the
 * only state. invalidateAll sets it and requests a rebind, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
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
 * Binds a FrameLayout root that holds one LCEERecyclerView. No variables are bound, so
 * executeBindings only resets the flags.
 */
public class FragmentEventsBindingImpl extends FragmentEventsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The list is located by its id and goes to slot 1; the root takes slot 0 through its
        // layout tag.
        viewsWithIds.put(R.id.lceeRecyclerView, 1);
    }

    private final FrameLayout frameLayout;

    public FragmentEventsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2: index 0 is the root and index 1 is the view with id lceeRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FragmentEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, so onFieldChange never matches a case and always returns false.
        super(bindingComponent, root, 0
            , (LCEERecyclerView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the binding tag the root carried during mapping. setRootTag then ties the root
        // view to this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and reports success, though no variable exists to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch leaves every change unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags is all a rebind does.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so it also drops the all-bits start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the single bit
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
