/*
 * Completes FragmentArtworkBinding. The constructor maps fourteen views and hands them to the base
 * constructor, and the click listener is put on the header image whenever bindings run.
 * setClickListener, or setVariable with id 4, stores the listener, sets 0x1, notifies property 4
 * and requests a rebind. invalidateAll sets 0x2 instead. executeBindings copies and zeroes the
 * flags under the lock before setting the listener if either bit is up.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import org.obnolor.villamassena.ui.components.info.ExpandableInfoView;

/**
 * Binding for the artwork screen. Dirty bits: 0x1 is the click listener and 0x2 a full
 * invalidation.
 */
public class FragmentArtworkBindingImpl extends FragmentArtworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen slots. The root frame is slot 0, the header image is located by tag in slot 1
        // and the other views by id.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index the constructor casts. The highest is 13, for the fab,
        // which is why mapBindings is given 14.
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.navView, 5);
        sViewsWithIds.put(R.id.fakeToolbarTitle, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.info, 11);
        sViewsWithIds.put(R.id.artistList, 12);
        sViewsWithIds.put(R.id.fab, 13);
    }

    public FragmentArtworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentArtworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order. For example,
        // slot 3, the app bar, goes first, and slot 12, the artist list, goes second.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (RecyclerView) bindings[12]
            , (CollapsingToolbarLayout) bindings[4]
            , (CoordinatorLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (FloatingActionButton) bindings[13]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ExpandableInfoView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (NestedScrollView) bindings[8]
            , (Toolbar) bindings[7]
        );
        // Only slot 0 and slot 1 have their tags cleared; the views found by id are left as they
        // are.
        this.frame.setTag(null);
        this.iconNavHeader.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first bind applies the listener, which is null if none has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 4 matches the id that setClickListener notifies. Other ids return false without touching
        // the flags, and a value that is not a listener fails the cast.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORed, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
            // Clearing inside the same lock means a setClickListener call during the bind sets 0x1
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // 0x3 is 0x1 | 0x2. The listener goes on the header image.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with flags 0x1 after a setter call, 0x1 & 0x3 is 1, so the listener is set;
            // with flags 0, nothing is touched.
            this.iconNavHeader.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
