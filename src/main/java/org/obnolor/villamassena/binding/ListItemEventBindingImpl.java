/*
 * Binds an event row: the constructor maps six slots, passes five views to ListItemEventBinding
 * and keeps the CardView root. setClickListener and setEvent store their value, set their bit
 * under the lock, notify ids 4 and 5 and request a rebind. executeBindings copies and clears the
 * bits, reads the event's image URL, title and period once, then updates only the views whose
 * masks match.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eightbitlab.com.blurview.BlurView;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.event.EventEntity;
import org.obnolor.villamassena.image.ImageLoader;

/**
 * Binds an event row. Dirty bits: 0x1 is the click listener, 0x2 the event and 0x4 a full
 * invalidation.
 */
public class ListItemEventBindingImpl extends ListItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the image, title and subtitle, located by their layout tags.
        sViewsWithIds.put(R.id.blurView, 4);
        // Slot 0 is the CardView root, found by its layout tag.
        sViewsWithIds.put(R.id.rootLayout, 5);
    }
    // views
    @NonNull
    private final CardView cardView;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. The casts follow the superclass parameter order, not slot order, so
        // changing either means changing both.
        super(bindingComponent, root, 0
            , (BlurView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.cardView = (CardView) bindings[0];
        // The tags on the root and the three tagged views are cleared once the views are held in
        // fields.
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit tested by both masks, 0x5 and 0x6, so a full refresh rebinds
                // the listener and all three views.
                mDirtyFlags = 0x4L;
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
        // Id 4 takes the listener and id 5 the event; other ids return false. A value of another
        // type fails its cast.
        if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setEvent((EventEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Written before the bit is set, so a pass that sees 0x1 reads the new listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable EventEntity Event) {
        // Same order as setClickListener, with bit 0x2 and id 5.
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Copied and cleared under one lock, so a bit set during the pass causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Start as null, so a null event clears the title and subtitle and passes a null URL to
        // the loader.
        java.lang.String eventMediumImageUrl = null;
        java.lang.String eventTitle = null;
        java.lang.String eventShortPeriod = null;
        View.OnClickListener clickListener = this.clickListener;
        EventEntity event = this.event;

        // 0x6 is 0x2 | 0x4, so the event is read only when it changed or after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
                if (event != null) {
                    // read event.mediumImageUrl
                    eventMediumImageUrl = event.getMediumImageUrl();
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.shortPeriod
                    eventShortPeriod = event.getShortPeriod();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.cardView.setOnClickListener(clickListener);
        }
        // Same mask as the read above, so these views get exactly the values read in this pass.
        // For example, setClickListener alone sets only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ImageLoader.loadImage(this.image, eventMediumImageUrl);
            TextViewBindingAdapter.setText(this.subtitle, eventShortPeriod);
            TextViewBindingAdapter.setText(this.title, eventTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): event
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
