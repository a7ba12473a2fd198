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

/**
 * Binds an artwork card. Dirty bits: 0x2 is the click listener, 0x4 the artwork and 0x8 a full
 * invalidation.
 */
public class ListItemArtworkCardBinding extends ListItemArtworkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private final ConstraintLayout rootLayout;

    static {
        // Six slots. Slot 1 includes layout_headset as slot 4, and blurView, located by id, is
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_headset"}, new int[]{4}, new int[]{R.layout.layout_headset});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 5);
    }

    public ListItemArtworkCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemArtworkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The overlay cast reads slot 4, which comes from the included layout_headset.
        super(bindingComponent, root, 1
                , (BlurView) bindings[5]
                , (org.obnolor.villamassena.binding.ArtworkOverlayBinding) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Registers the overlay so it rebinds and reports pending work along with this card.
        setContainedBinding(overlay);
        this.artworkImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.artworkTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setArtwork(@Nullable ArtworkEntity Artwork) {
        this.artwork = Artwork;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        ArtworkEntity artwork = this.artwork;
        // A null artwork leaves both the URL and the title null. These nulls are still passed to
        // the views rather than skipping the update.
        if ((dirtyFlags & 0xcL) != 0) {
            if(artwork != null) {
                ArtworkSquareMediumImageUrl = artwork.getSquareMediumImageUrl();
                ArtworkTitle = artwork.getTitle();
            }
        }
        // Image and title refresh only when the artwork changed or everything was invalidated.
        // Changing just the listener never reloads the image.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoader.loadImage(this.artworkImage, ArtworkSquareMediumImageUrl);
            TextViewBindingAdapter.setText(this.artworkTitle, ArtworkTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener goes on the whole card, not on the image.
            this.cardView.setOnClickListener(clickListener);
        }
        // The overlay is rebound after this card's own views.
        ViewDataBinding.executeBindingsOn(this.overlay);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single full-invalidation bit, matching both 0xc and 0xa.
            mDirtyFlags = 0x8L;
        }
        overlay.invalidateAll();
        requestRebind();
    }
}
