/*
 * Binds a layout whose root is a multi-line collapsing toolbar and hands its six views to
 * CollapsingToolbarBinding's constructor. It declares no variables and observes no fields, so its
 * only state is the dirty-flag word. invalidateAll sets that word and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class CollapsingNavBinding extends CollapsingToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is not listed
        // here; the constructor reads it as the collapsing toolbar layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.navView, 1);
        viewsWithIds.put(R.id.iconNav, 2);
        viewsWithIds.put(R.id.fakeToolbarTitle, 3);
        viewsWithIds.put(R.id.iconNavHeader, 4);
        viewsWithIds.put(R.id.toolbar, 5);
    }

    public CollapsingNavBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array length, covering slots 0 to 5, which matches the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CollapsingNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the toolbar's tag once it has been mapped into slot 0.
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so the all-ones start value of
        // mDirtyFlags is replaced by 0x1 before the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every id as accepted and stores nothing, since the layout has no variables.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
