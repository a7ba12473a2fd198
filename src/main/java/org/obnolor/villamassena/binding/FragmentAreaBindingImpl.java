/*
 * Concrete binding for fragment_area that maps the inflated views into a 13-slot array, hands them
 * to FragmentAreaBinding and applies its one variable, the click listener, to the image view.
 * Setters record a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * the flags under the instance lock and updates only what those bits select. Bit 0x1 marks a
 * listener change and 0x2 a full invalidation, and either one reapplies the listener.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.ui.components.image.DoubleImageView;

public class FragmentAreaBindingImpl extends FragmentAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slots 0 and 1 (frame and image) are not listed because
        // they are located through the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.navView, 5);
        sViewsWithIds.put(R.id.fakeToolbarTitle, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.artworks, 10);
        sViewsWithIds.put(R.id.artworkList, 11);
        sViewsWithIds.put(R.id.fab, 12);
    }

    public FragmentAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 to 12 as used in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (CollapsingToolbarLayout) bindings[4]
            , (CoordinatorLayout) bindings[2]
            , (TextView) bindings[9]
            , (DoubleImageView) bindings[1]
            , (FloatingActionButton) bindings[12]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (NestedScrollView) bindings[8]
            , (FrameLayout) bindings[0]
            , (Toolbar) bindings[7]
        );
        // The binding tags on the tagged views are cleared once read, and the root is marked so
        // this binding can be found from it.
        this.image.setTag(null);
        this.frame.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass applies the listener even if
        // setClickListener is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x2 alone already satisfies the only mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves state untouched and returns false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so every notification is
        // declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so a setter that runs during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // 0x3 is the listener bit 0x1 plus the invalidate bit 0x2. For example, after only
        // setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener, even a
        // null one, is set on the image.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
