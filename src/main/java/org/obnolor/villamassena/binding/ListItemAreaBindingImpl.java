/*
 * Concrete binding for an area list row. The constructor maps the root CardView and the
 * ClosestAreasView. setVariable routes id 1 to setArea and id 4 to setClickListener. Only the
 * listener raises a dirty flag, 0x1, and invalidateAll raises 0x4. When either flag is set,
 * executeBindings puts the listener on the card, so the whole card is the click target.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class ListItemAreaBindingImpl extends ListItemAreaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root card, so the only id-mapped view takes slot 1.
        sViewsWithIds.put(R.id.closeAreasView, 1);
    }
    private final androidx.cardview.widget.CardView cardView;

    public ListItemAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 2: the root card and the ClosestAreasView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);

        setRootTag(root);
        // Sets flag 0x4 so the first rebind applies the listener, even if it is null.
        invalidateAll();
    }

    @Override
    public void setArea(org.obnolor.villamassena.entity.area.AreaEntity Area) {
        // the area is not bound in this layout
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs the bit in so a pending invalidate flag survives.
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the listener branch in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setArea and id 4 to setClickListener. Any other id returns false, meaning
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setArea((org.obnolor.villamassena.entity.area.AreaEntity) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the rebind
        // raises its bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        // Mask 0x5 combines the listener bit 0x1 and the invalidate bit 0x4. For example, after
        // setClickListener the flags are 0x1, and 0x1 & 0x5 is nonzero, so the card gets the
        // listener. A null listener clears any earlier one.
        if (((dirtyFlags & 0x5L) != 0)) {
            this.cardView.setOnClickListener(ClickListener);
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
            // Assigns rather than ORs, because 0x4 already forces the listener binding to run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): clickListener
    flag 2 (0x4L): null
    flag mapping end*/
}
