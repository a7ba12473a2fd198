/*
 * Concrete binding for the expandable title text view. It maps three id-tagged views plus the root
 * and keeps one variable, the click listener. setClickListener or setVariable records the listener
 * and raises dirty flag 0x1. invalidateAll raises 0x2. On a rebind, executeBindings installs the
 * listener on the root LinearLayout when either flag is set, so the whole row is the click target.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class ExpandableTitleTextViewBindingImpl extends ExpandableTitleTextViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the indicator, title and content take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.expandIndicator, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    public ExpandableTitleTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 4: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandableTitleTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index: 3 is content, 1 is the indicator and 2 is the title, in the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets flag 0x2 so the first rebind applies the listener, even if it is still null.
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs the bit in so a pending invalidate flag is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Variable id 4 is the same id that setVariable dispatches on.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the click listener. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during the rebind
        // raises its bit again instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        // Mask 0x3 covers the listener flag and the invalidate flag. For example, after
        // setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so the root gets the
        // listener. A null listener clears any earlier one.
        if (((dirtyFlags & 0x3L) != 0)) {
            this.rootLayout.setOnClickListener(ClickListener);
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
            // Assigns rather than ORs, because 0x2 already forces every binding below to run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): clickListener
    flag 1 (0x2L): null
    flag mapping end*/
}
