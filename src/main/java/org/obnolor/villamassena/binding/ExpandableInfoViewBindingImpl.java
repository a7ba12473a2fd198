/*
 * Implements the expandable info binding: it maps four views, keeps the inner and root layouts
 * privately, and routes one click listener to both the button and the root layout.
 * setClickListener marks bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the flags under the lock and, when either bit is present, reassigns the listener to both views.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class ExpandableInfoViewBindingImpl extends ExpandableInfoViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the info text is found by id; slots 0 to 2 hold the inner layout, the button and
        // the root layout.
        viewsWithIds.put(R.id.info, 3);
    }

    private final android.widget.LinearLayout innerLayout;
    private final android.widget.RelativeLayout rootLayout;

    public ExpandableInfoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ExpandableInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            );
        this.button.setTag(null);
        // The casts fix the type of each slot: slot 0 must be a LinearLayout and slot 2 a
        // RelativeLayout, or construction throws ClassCastException.
        this.innerLayout = (android.widget.LinearLayout) bindings[0];
        this.innerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only id accepted. It goes through setClickListener, so the dirty bit and the
        // rebind request happen as well.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bit set after the snapshot for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Worked case: construction sets 0x2, so the first pass assigns the listener even while it
        // is still null. After a later setClickListener the flags read 0x1, which passes the mask
        // the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
