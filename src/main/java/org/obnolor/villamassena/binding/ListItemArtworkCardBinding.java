/*
 * Binds an ArtworkEntity and a click listener onto an artwork card that contains an included
 * layout_headset binding. Setters store the value, OR a bit into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears the flags, loads the image and title
 * when the artwork or full-invalidate bit is set, and sets the card's listener when the listener
 * or invalidate bit is set. It then runs the included binding. The bits are 0x1 for an
 * included-layout change, 0x2 for the listener, 0x4 for the artwork and 0x8 for full invalidation.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eightbitlab.com.blurview.BlurView;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;
import org.obnolor.villamassena.image.ImageLoader;

public class ListItemArtworkCardBinding extends ListItemArtworkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private final ConstraintLayout rootLayout;

    static {
        // Six slots: 0 is the card, 1 the root layout, 2 the image, 3 the title, 4 the included
        // headset binding and 5 the blur view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 includes layout_headset, whose binding goes into slot
        // 4.
        sIncludes.setIncludes(1, new String[]{"layout_headset"}, new int[]{4}, new int[]{R.layout.layout_headset});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 5);
    }

    public ListItemArtworkCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 1 reserves local id 0 for the included binding, which onFieldChange
     * handles.
     */
    private ListItemArtworkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The headsetLayout cast reads slot 4, which comes from the included layout_headset.
        super(bindingComponent, root, 1
                , (BlurView) bindings[5]
                , (org.obnolor.villamassena.binding.ArtworkOverlayBinding) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Registers the headsetLayout so it rebinds and reports pending work along with this card.
        setContainedBinding(headsetLayout);
        this.artworkImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.artworkTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass bind the artwork fields and the listener even if no setter runs.
        // With a null artwork, ImageLoader receives a null URL and the title gets null text.
        invalidateAll();
    }

    @Override
    public void setArtwork(@Nullable ArtworkEntity Artwork) {
        this.mArtwork = Artwork;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 3 is the id that setVariable routes to setArtwork.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the id that setVariable routes to setClickListener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setArtwork((ArtworkEntity) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included headset binding.
                return onChangeHeadsetLayout((org.obnolor.villamassena.binding.ArtworkOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadsetLayout(org.obnolor.villamassena.binding.ArtworkOverlayBinding HeadsetLayout, int fieldId) {
        // Field 0 is BR._all: any change in the included layout marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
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
        java.lang.String ArtworkSquareMediumImageUrl = null;
        java.lang.String ArtworkTitle = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        ArtworkEntity artwork = this.mArtwork;
        // 0xc is the artwork bit 0x4 plus the invalidate bit 0x8. For example, after only
        // setClickListener the flags are 0x2, 0x2 & 0xc is 0, and the image is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            if(artwork != null) {
                ArtworkSquareMediumImageUrl = artwork.getSquareMediumImageUrl();
                ArtworkTitle = artwork.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoader.loadImage(this.artworkImage, ArtworkSquareMediumImageUrl);
            TextViewBindingAdapter.setText(this.artworkTitle, ArtworkTitle);
        }
        // 0xa is the listener bit 0x2 plus the invalidate bit 0x8. The included-layout bit 0x1
        // alone updates none of this card's own views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // The headsetLayout is rebound after this card's own views.
        ViewDataBinding.executeBindingsOn(this.headsetLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this card.
        if (headsetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        headsetLayout.invalidateAll();
        requestRebind();
    }
}
