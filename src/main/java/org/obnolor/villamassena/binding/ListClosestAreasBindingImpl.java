/*
 * Concrete binding for list_closest_areas that sets the click listener on the card view and keeps
 * the included headset binding in step with this one. mapBindings fills fifteen slots, with the
 * headset binding in slot 3. The dirty bits are 0x1 for a child change, 0x2 for a listener change
 * and 0x4 to invalidate everything. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own flags and also forward to the headset binding.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

public class ListClosestAreasBindingImpl extends ListClosestAreasBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots; slot 2, the ConstraintLayout, includes layout_headset, and that layout's
    // binding is stored in slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(2, new String[]{"layout_headset"},
                                    new int[]{3},
                                    new int[]{org.obnolor.villamassena.R.layout.layout_headset});
    // Views with ids take slots 4 to 14; slots 0 to 2 are the root LinearLayout, the CardView and
    // the ConstraintLayout, read in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(org.obnolor.villamassena.R.id.closeToMe, 4);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.titleSectionCloseToMe, 5);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.areaView, 6);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.doubleImg, 7);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.artworkList, 8);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.emptyView, 9);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.title, 10);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.authView, 11);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.location, 12);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.bluetooth, 13);
    sViewsWithIds.put(org.obnolor.villamassena.R.id.btActivate, 14);
  }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The view that receives the listener in executeBindings.
     */
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

    public ListClosestAreasBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15  , sIncludes, sViewsWithIds));
    }
    private ListClosestAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (org.obnolor.villamassena.ui.components.image.DoubleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (org.obnolor.villamassena.binding.ArtworkOverlayBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Records this binding as the container of the included headset binding.
        setContainedBinding(this.headsetLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside executeBindings' mask 0x6, so the next pass re-applies the
                // listener; the headset binding is invalidated separately.
                mDirtyFlags = 4L;
        }
        this.headsetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included headset binding also counts, so this returns true while
        // either binding still has something to bind.
        if (headsetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener; the 4 passed to notifyPropertyChanged is this layout's
            // id for the listener variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted here, whereas the event layout uses 9 for its listener; any other
        // id returns false.
        if (4 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and returns true so a rebind follows; any other id returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = this.listener;
        // Mask 0x6 covers a listener change (0x2) or a full invalidate (0x4). With bit 0x1 alone,
        // 0x1 & 0x6 = 0, so the card is left alone, but the headset binding below still runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setOnClickListener(Listener);
        }
        // Runs the included binding's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.headsetLayout);
    }
}
