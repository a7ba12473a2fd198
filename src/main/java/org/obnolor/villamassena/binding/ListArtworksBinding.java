/*
 * Binds a LinearLayout root holding a RecyclerView, exposing the list through a public field. The
 * constructor maps two slots, stores both views, clears the root's tag, ties the root to this
 * binding and calls invalidateAll. mDirtyFlags is the only state. It is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, each under the instance lock.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.obnolor.villamassena.R;

/**
 * Binds a LinearLayout root holding an artwork list. There are no variables to push into it.
 */
public class ListArtworksBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.artworkList, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Final and set once from slot 1 during construction.
     */
    public final RecyclerView artworkList;

    public ListArtworksBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2: the root is in slot 0 and the list, found by id, is in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ListArtworksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, matching the empty onFieldChange switch.
        super(bindingComponent, root, 0);
        // The cast fails with ClassCastException if the view with that id is not a RecyclerView.
        this.artworkList = (RecyclerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that located the root during mapping; setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set; no value is kept.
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
                // Clearing the flags is the whole pass, since no view takes a value.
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
            // Assigned rather than ORed, so the all-bits start value is replaced.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * All bits set until the constructor's invalidateAll assigns 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
