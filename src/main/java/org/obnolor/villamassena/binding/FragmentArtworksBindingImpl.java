/*
 * Concrete binding for fragment_artworks. The public constructor maps the inflated tree into a
 * two-slot array, passes the list up to FragmentArtworksBinding and keeps the root frame itself.
 * With no variables and no observed fields, the only state is mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEERecyclerView;
import org.obnolor.villamassena.R;

/**
 * The artworks screen has no variables, so bit 0x1, a full invalidation, is the only dirty bit.
 */
public class FragmentArtworksBindingImpl extends FragmentArtworksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so no included bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two slots: the root frame in slot 0 and the artwork list, located by id, in slot 1.
        sViewsWithIds.put(R.id.stateView, 1);
    }
    // views
    @NonNull
    private final FrameLayout frame;

    public FragmentArtworksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 must exceed the highest slot used, 1, or mapBindings has nowhere to put
        // the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentArtworksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (LCEERecyclerView) bindings[1]
        );
        this.frame = (FrameLayout) bindings[0];
        // setRootTag then stores this binding on the root view, so the binding can later be found
        // from the view.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so the all-bits start value is gone after the
            // constructor's call.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and reported as set, and nothing is stored.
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
            // With no variables there is nothing to push into views. Clearing the flags is the
            // whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
