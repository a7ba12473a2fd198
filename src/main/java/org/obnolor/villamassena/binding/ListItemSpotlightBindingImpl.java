/*
 * Pushes a SpotlightEntity's medium image URL and title, plus a click listener, into the mapped
 * card root, image and title. Each setter stores its value, sets a dirty bit under the lock,
 * notifies property observers and requests a rebind. executeBindings takes and clears the bits and
 * updates only the views whose inputs changed. Values must go through the setters, because writing
 * the inherited fields alone sets no bit.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eightbitlab.com.blurview.BlurView;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity;
import org.obnolor.villamassena.image.ImageLoader;

/**
 * Binds a spotlight row. Dirty bits: 0x1 is the click listener, 0x2 the spotlight and 0x4 a full
 * invalidation.
 */
public class ListItemSpotlightBindingImpl extends ListItemSpotlightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 3);
    }

    public ListItemSpotlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 gives slots 0 to 3: the card root, image and title found by layout tag, and the
        // blur view found through the id entry at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemSpotlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BlurView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // The super constructor has already assigned image and title, so these lines act on the
        // inherited fields.
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the listener and 12 the spotlight; other ids return false with no effect.
        if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setSpotlight((SpotlightEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSpotlight(@Nullable SpotlightEntity Spotlight) {
        this.mSpotlight = Spotlight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and zeroing the flags in one locked step lets a setter that runs mid-pass set a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spotlightMediumImageUrl = null;
        java.lang.String spotlightTitle = null;
        View.OnClickListener clickListener = mClickListener;
        SpotlightEntity spotlight = mSpotlight;
        // For example, after setSpotlight alone the flags are 0x2: 0x2 & 0x6 is 2, so image and
        // title are rebound, while 0x2 & 0x5 is 0, so the card listener stays. A null spotlight
        // leaves both strings null, and they are still pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (spotlight != null) {
                spotlightMediumImageUrl = spotlight.getMediumImageUrl();
                spotlightTitle = spotlight.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Reached when the listener bit 0x1 or the full bit 0x4 is set.
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.image, spotlightMediumImageUrl);
            TextViewBindingAdapter.setText(this.title, spotlightTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
