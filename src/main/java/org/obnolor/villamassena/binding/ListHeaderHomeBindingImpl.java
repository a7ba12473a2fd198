/*
 * Implements the home list header binding by pulling five views from a mapBindings array and
 * handing them to ListHeaderHomeBinding's fields. It binds no variables and observes nothing. Its
 * cycle therefore only moves mDirtyFlags between 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasView;

public class ListHeaderHomeBindingImpl extends ListHeaderHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is not listed; the constructor takes it as the root LinearLayout. The ids fill
        // slots 1 to 4, which the constructor passes in a different order to match its parameter
        // list.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vibrateText, 1);
        viewsWithIds.put(R.id.switchVibrate, 2);
        viewsWithIds.put(R.id.closeAreasView, 3);
        viewsWithIds.put(R.id.titleSectionEvent, 4);
    }

    public ListHeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ListHeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClosestAreasView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing, since the layout has no variables.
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

    /**
     * Starts as all ones but is set to 0x1 by invalidateAll at the end of construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
