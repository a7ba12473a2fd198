/*
 * Binds the artist screen. The constructor maps eleven views into public fields, and a gallery
 * click listener is put on the header image whenever bindings run. setGalleryClickListener, or
 * setVariable with id 12, stores the listener, sets its dirty bit, notifies property 12 and
 * requests a rebind. executeBindings then copies and zeroes the flags and sets the listener if
 * either bit is up. The inflate methods build the binding from fragment_artist.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.villamassena.R;

/**
 * Binding for the artist screen. Dirty bits: 0x1 is the gallery click listener and 0x2 a full
 * invalidation. The header image, collapsing toolbar and fake title are looked up by id by the
 * fragment.
 */
public class FragmentArtistBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven slots. The root frame is slot 0, the header image is located by tag in slot 1
        // and the other views by id.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index that a cast in the constructor reads, so any change here
        // must be mirrored there.
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.navView, 5);
        sViewsWithIds.put(R.id.fakeToolbarTitle, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.birthdayDead, 9);
        sViewsWithIds.put(R.id.description, 10);
    }
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final TextView birthdayDead;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView fakeToolbarTitle;
    @NonNull
    public final FrameLayout frame;
    /**
     * The header image, and the only view that gets a listener from this binding.
     */
    @NonNull
    public final ImageView iconNavHeader;
    @NonNull
    public final RelativeLayout navView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Held here until executeBindings copies it onto the header image; it is protected, so
     * subclasses can read it directly.
     */
    @Nullable
    protected View.OnClickListener mGalleryClickListener;

    public FragmentArtistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 has to cover the highest slot index, which is 10, for the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentArtistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appbarLayout = (AppBarLayout) bindings[3];
        this.birthdayDead = (TextView) bindings[9];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[4];
        this.coordinator = (CoordinatorLayout) bindings[2];
        this.description = (TextView) bindings[10];
        this.fakeToolbarTitle = (TextView) bindings[6];
        this.frame = (FrameLayout) bindings[0];
        // Only slot 0 and slot 1 have their tags cleared; the views found by id are left as they
        // are.
        this.frame.setTag(null);
        this.iconNavHeader = (ImageView) bindings[1];
        this.iconNavHeader.setTag(null);
        this.navView = (RelativeLayout) bindings[5];
        this.nestedScrollView = (NestedScrollView) bindings[8];
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(root);
        // Sets 0x2, so the first bind applies the listener even if none was ever set, and in that
        // case passes null to the header image.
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
        // 12 is the same id that setGalleryClickListener notifies. Any other id returns false and
        // changes nothing.
        if (12 == variableId) {
            setGalleryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public View.OnClickListener getGalleryClickListener() {
        // Returns the stored value, which can be newer than the view's listener until the pending
        // rebind runs.
        return mGalleryClickListener;
    }

    /**
     * The listener goes on the header image.
     */
    public void setGalleryClickListener(@Nullable android.view.View.OnClickListener GalleryClickListener) {
        this.mGalleryClickListener = GalleryClickListener;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidation, 0x2, is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Copying and clearing under the lock means that a setter call during the bind leaves
            // 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener galleryClickListener = this.mGalleryClickListener;
        // 0x3 is 0x1 | 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a first bind after only invalidateAll sees 0x2, and 0x2 & 0x3 is 2, so the
            // listener is set; a later bind with flags 0 skips this step.
            this.iconNavHeader.setOnClickListener(galleryClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates fragment_artist with the default component.
     */
    @NonNull
    public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, as set through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArtistBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the result is cast to
        // this class.
        return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, root, attachToRoot, component);
    }
}
