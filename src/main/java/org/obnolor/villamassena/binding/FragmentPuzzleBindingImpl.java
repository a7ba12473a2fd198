/*
 * Binds the puzzle screen: ten mapped slots, an included navigation bar and two click listeners.
 * The constructor maps views, clears their tags, registers the bar and calls invalidateAll. Each
 * setter stores its listener, sets its dirty bit under the lock and requests a rebind.
 * executeBindings copies and clears the bits, reapplies only the listeners whose masks match, then
 * runs the bar's bindings. Pending state spans both bindings: hasPendingBindings and invalidateAll
 * also consult or reset the bar.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.villamassena.R;

/**
 * Binds the fragment_puzzle layout on top of FragmentPuzzleBinding. Dirty bits: 0x2 is the second-button
 * listener, 0x4 the first-button listener and 0x8 a full invalidation. The initial -1 is replaced
 * by 0x8 when the constructor calls invalidateAll.
 */
public class FragmentPuzzleBindingImpl extends FragmentPuzzleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so a check made before the constructor's invalidateAll would report pending
     * work.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Ten slots in total. Slot 0, the root, includes navigation_bar, whose binding lands in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root in slot 0. Slot 3 receives the included binding object
        // rather than a view, which is why the constructor casts it to ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"navigation_bar"}, new int[]{3}, new int[]{R.layout.navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Views located only by id fill slots 4 to 9. The buttons in slots 1 and 2 are located by
        // their layout tags.
        sViewsWithIds.put(R.id.about, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.win, 7);
        sViewsWithIds.put(R.id.animationView, 8);
        sViewsWithIds.put(R.id.lceeView, 9);
    }

    public FragmentPuzzleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 is one past the highest slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass is given localFieldCount 1, leaving local field 0 for the included bar, the
     * id that onFieldChange switches on.
     */
    private FragmentPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the slot whose view matches that superclass parameter's position. A
        // mismatch fails with a ClassCastException here.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (ImageView) bindings[8]
                , (Button) bindings[2]
                , (Button) bindings[1]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (LCEEView) bindings[9]
                , (ToolbarBinding) bindings[3]
                , (RelativeLayout) bindings[7]
        );
        // Drops the layout tags that were used to locate the bound views, now that they are held
        // in fields.
        this.btArtwork.setTag(null);
        this.btBack.setTag(null);
        // Slot 0 is the root; it is kept here because the superclass takes no parameter for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included bar so it is rebound and counted together with this binding.
        setContainedBinding(navigationBar);
        setRootTag(root);
        // Sets 0x8 and invalidates the bar, so the first pass attaches both listeners, even if
        // they are still null, and rebinds the bar.
        invalidateAll();
    }

    /**
     * The field is written before the bit is set under the lock, so any rebind that takes bit 0x4
     * reads the new listener.
     */
    @Override
    public void setOnFirstClick(View.OnClickListener OnFirstClick) {
        this.mOnFirstClick = OnFirstClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks registered on this binding with id 6, the id
        // setVariable routes here. requestRebind then asks for a pass instead of applying the
        // listener at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnSecondClick(View.OnClickListener OnSecondClick) {
        // Same order as setOnFirstClick: field first, then bit 0x2, then notice with id 7, then a
        // rebind request.
        this.mOnSecondClick = OnSecondClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 6 and 7 go to the two setters; any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (6 == variableId) {
            setOnFirstClick((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setOnSecondClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled, and its object is cast to ToolbarBinding; other
                // ids return false.
                return onChangeNavigationBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(ToolbarBinding NavigationBar, int fieldId) {
        // Only property id 0 sets 0x1. Returning true tells the caller the change mattered. No
        // mask in executeBindings tests 0x1, but the resulting pass still runs executeBindingsOn
        // for the bar.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A setter that races this pass sets
            // its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A listener set during this pass is used here or in the next pass,
        // which its bit triggers.
        View.OnClickListener onFirstClick = this.mOnFirstClick;
        View.OnClickListener onSecondClick = this.mOnSecondClick;
        // 0xc is 0x4 | 0x8, so the listener is reapplied when it changed or after invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            // With bits 0x4 or 0x8, for example after setOnFirstClick(null), null is passed here
            // as well.
            this.btArtwork.setOnClickListener(onFirstClick);
        }
        // 0xa is 0x2 | 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btBack.setOnClickListener(onSecondClick);
        }
        // Runs after the listeners on every pass, whatever bits were set, so the bar's pending
        // bindings run here too.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending here.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // Without this the bar would keep its old values after a full refresh.
        navigationBar.invalidateAll();
        requestRebind();
    }
}
