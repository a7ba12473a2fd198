/*
 * Concrete binding for an artist list row, with two variables. setArtist raises dirty flag 0x2,
 * setClickListener raises 0x1 and invalidateAll raises 0x4. executeBindings snapshots the flags.
 * It reloads the image and the name when the artist or invalidate bit is set, and it reinstalls
 * the root's listener when the listener or invalidate bit is set. An unchanged part of the row is
 * therefore left alone.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public class ListItemArtistBindingImpl extends ListItemArtistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, at slot 3. Slots 1 and 2 are views that carry binding
        // expressions and are found by their tags, which are cleared below once they are mapped.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    private final android.widget.RelativeLayout rootLayout;

    public ListItemArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 4: the root, the image, the name and the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the card, slot 1 the image and slot 2 the name, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.artistImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.artistName.setTag(null);

        setRootTag(root);
        // Sets flag 0x4 so the first rebind fills the image, the name and the listener from
        // whatever values are set, including nulls.
        invalidateAll();
    }

    @Override
    public void setArtist(org.obnolor.villamassena.entity.artist.ArtistEntity Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            // ORs the artist bit so other pending bits are kept.
            mDirtyFlags |= 0x2L;
        }
        // Id 2 is the artist variable, the same id setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the listener variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setArtist and id 4 to setClickListener. Any other id returns false.
        if (2 == variableId) {
            setArtist((org.obnolor.villamassena.entity.artist.ArtistEntity) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        // The flags are copied and cleared under the lock, so a setter that runs during the rebind
        // raises its bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        java.lang.String person5MediumImageUrl = null;
        java.lang.String personName = null;
        org.obnolor.villamassena.entity.artist.ArtistEntity artist = mArtist;

        // Mask 0x6 is the artist bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean artistJavaLangObjectNull = false;
            artistJavaLangObjectNull = (java.lang.Boolean)(artist != null);
            // With a null artist both strings stay null, and the null URL and null text are passed
            // on to the views below.
            if (artistJavaLangObjectNull) {
                // The name shown is the artist's last name only.
                personName = artist.getLastName();
                person5MediumImageUrl = artist.getMediumImageUrl();
            }
        }
        // For example, after setArtist the flags are 0x2, and 0x2 & 0x6 is nonzero, so the image
        // and the name update. 0x2 & 0x5 is 0, so the listener is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // ImageLoader.loadImage receives the medium image URL for the artist image view.
            org.obnolor.villamassena.image.ImageLoader.loadImage(this.artistImage, person5MediumImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, personName);
        }
        // Mask 0x5 is the listener bit 0x1 plus the invalidate bit 0x4. The listener goes on the
        // root layout, making the whole row clickable.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(ClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone satisfies both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): clickListener
    flag 1 (0x2L): artist
    flag 2 (0x4L): null
    flag mapping end*/
}
