/*
 * Binds the spotlight screen: eleven mapped views passed to FragmentSpotlightBinding and one click
 * listener for the header image. The constructor maps the tree, clears the tags on the frame and
 * header image, ties the root to this binding and calls invalidateAll. setClickListener stores the
 * listener, sets bit 0x1 under the lock, notifies id 4 and requests a rebind. executeBindings
 * copies and clears the bits, then reapplies the listener when 0x1 or the full-refresh bit 0x2 is
 * set.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

public class FragmentSpotlightBindingImpl extends FragmentSpotlightBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Maps view ids to slots 2 to 10. Slots 0 and 1 are the frame and the header image, which are
    // not in this map.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(org.obnolor.villamassena.R.id.coordinator, 2);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.appbar_layout, 3);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.collapsingToolbarLayout, 4);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.youtubePlayerView, 5);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.navView, 6);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.fakeToolbarTitle, 7);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.toolbar, 8);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.nested_scroll_view, 9);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.description, 10);
  }
  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

    public FragmentSpotlightBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 11 covers slots 0 to 10; each slot number in the map must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11  , sIncludes, sViewsWithIds));
    }
    private FragmentSpotlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. Each cast must match the superclass parameter at the same position,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[5]
            );
        // The header image and the frame were found by their layout tags, so those tags are
        // cleared once the views are held in fields.
        this.iconNavHeader.setTag(null);
        this.frame.setTag(null);

        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so the result is the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass clears the bits, for example right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; it goes through setClickListener so the dirty bit and the notice
        // are applied. Other ids return false.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new
        // listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 4 to property-change callbacks on this binding.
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
            // Copied and cleared in one locked step, so a bit set during the pass leads to another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a null value removes the header image's listener when
        // the mask matches.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // A new listener (0x1) or a full refresh (0x2) puts it on the header image.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconNavHeader.setOnClickListener(clickListener);
        }
    }

}
