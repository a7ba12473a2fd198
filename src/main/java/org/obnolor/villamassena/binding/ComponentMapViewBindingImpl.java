/*
 * Concrete binding for the map component. The public constructor walks the inflated tree once with
 * mapBindings, which fills an array whose slots come from sViewsWithIds. The private constructor
 * then casts each slot into the base class fields. The layout has no variables or observable
 * fields, so the only dirty state is the one flag that invalidateAll sets and executeBindings
 * clears.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class ComponentMapViewBindingImpl extends ComponentMapViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers index the array that mapBindings returns. Slot 0 is the root, so the
        // map lands at 1 and the button at 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.btnNavigate, 2);
    }
    private final android.widget.RelativeLayout rootLayout;

    public ComponentMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 3: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so
        // DataBindingUtil can find it from the view later.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // There are no binding expressions to evaluate here. Resetting the flags is all that
            // happens, so hasPendingBindings returns false afterwards.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
