/*
 * Concrete binding for fragment_event that puts the click listener on the image view. Construction
 * maps ten views into an array by slot index, passes them to the parent constructor and marks
 * everything dirty. setListener, or setVariable with id 9, stores the listener and sets dirty bit
 * 0x1. executeBindings then consumes the flags and applies the listener when bit 0x1 or the
 * full-invalidate bit 0x2 is set, with every access to the flags synchronized on the instance.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

public class FragmentEventBindingImpl extends FragmentEventBinding  {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Maps each view id to its slot in the bindings array; slots 0 and 1, the container and the
    // image, are not listed here and are read straight from those slots in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(org.obnolor.villamassena.R.id.appbar_layout, 2);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.collapsingToolbarLayout, 3);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.navView, 4);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.fakeToolbarTitle, 5);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.toolbar, 6);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.nested_scroll_view, 7);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.date, 8);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.description, 9);
  }
  /**
   * Bit 0x1 means the listener changed and bit 0x2 means rebind everything; -1 sets every bit
   * until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

    public FragmentEventBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten is the number of binding slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10  , sIncludes, sViewsWithIds));
    }
    private FragmentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);

        // Stores this binding as the root's tag so it can be found again from the view;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough for executeBindings, whose mask 0x3
                // includes it.
                mDirtyFlags = 2L;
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
    public void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener Listener) {
        // Only the flags are guarded by the lock; the field itself is written outside it.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 is this layout's id for the listener variable, so observers of that property are told
        // it changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the listener, is accepted; any other id returns false and the value is
        // ignored. A value that is not an OnClickListener fails the cast with ClassCastException.
        if (9 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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
        // Copying and resetting under the lock means a setListener that races with this call sets
        // its bit on the fresh zero and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = this.listener;
        // Mask 0x3 covers a listener change (0x1) or a full invalidate (0x2). For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the image receives the
        // current listener even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(Listener);
        }
    }

}
