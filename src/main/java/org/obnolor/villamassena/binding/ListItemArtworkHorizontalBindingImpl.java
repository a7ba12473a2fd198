/*
 * Concrete binding for list_item_artwork_horizontal. It loads the artwork's square medium image
 * into the image view, puts the click listener on the card and drives the included layout_headset
 * binding. State lives in mDirtyFlags: 0x1 is an included-layout change, 0x2 the listener, 0x4 the
 * artwork and 0x8 a full invalidation. Setters OR in their bit and request a rebind;
 * executeBindings takes and clears the bits, applies only what they select, then runs the included
 * binding.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;
import org.obnolor.villamassena.image.ImageLoader;

public class ListItemArtworkHorizontalBindingImpl extends ListItemArtworkHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the card, 1 the root layout, 2 the image and 3 the binding included
        // under slot 1. No views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"layout_headset"}, new int[]{3}, new int[]{R.layout.layout_headset});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ListItemArtworkHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemArtworkHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included binding observed in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ArtworkOverlayBinding) bindings[3]
            , (ImageView) bindings[2]
        );
        // Makes the included binding a child of this one, so its rebind requests are routed here.
        setContainedBinding(this.headsetLayout);
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which satisfies both masks in executeBindings, so the first pass binds
        // the image and listener before any setter runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well means both layouts are fully rebound in the same pass.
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
        // Work pending in the included binding counts as pending for this one.
        if (this.headsetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setArtwork(@Nullable ArtworkEntity Artwork) {
        this.artwork = Artwork;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 3 and 4 are the ids that setVariable maps to the artwork and listener setters.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.artworkClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so a setter that runs during the
        // pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ArtworkSquareMediumImageUrl = null;
        android.view.View.OnClickListener clickListener = this.artworkClickListener;
        ArtworkEntity artwork = this.artwork;
        // 0xc is artwork 0x4 plus invalidate 0x8. A null artwork leaves the URL null, and
        // ImageLoader still receives that null.
        if ((dirtyFlags & 0xcL) != 0) {
            if(artwork != null) {
                ArtworkSquareMediumImageUrl = artwork.getSquareMediumImageUrl();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoader.loadImage(this.image, ArtworkSquareMediumImageUrl);
        }
        // 0xa is listener 0x2 plus invalidate 0x8. For example, flags of 0x5 (artwork plus child
        // change) reload the image but leave the card's listener as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever the flags, so the included layout's own pending bindings
        // execute here too.
        ViewDataBinding.executeBindingsOn(this.headsetLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
