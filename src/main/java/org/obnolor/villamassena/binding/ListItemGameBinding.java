/*
 * Pushes a PuzzleEntity and a click listener into a puzzle row's card, image and title.
 * setListener and setItem store their value, set one dirty bit under the object lock, notify
 * property observers and request a rebind. executeBindings then takes and clears the bits in one
 * locked step and updates only the views whose inputs changed. The item feeds the image through
 * ImageLoader and the title text, and the listener goes on the card root.
 */
package org.obnolor.villamassena.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eightbitlab.com.blurview.BlurView;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.puzzle.PuzzleEntity;
import org.obnolor.villamassena.image.ImageLoader;

/**
 * Binds a puzzle row: the picture, the title on a blurred band, and the row click. Dirty bits: 0x1
 * is the listener, 0x2 the item and 0x4 a full invalidation.
 */
public class ListItemGameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The blur view has no layout tag, so this id entry puts it in slot 3, and mapBindings
        // with size 4 fills slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the image and the title, located by their layout tags.
        sViewsWithIds.put(R.id.blurView, 3);
    }
    // views
    @NonNull
    public final BlurView blurView;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView title;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private PuzzleEntity mItem;

    public ListItemGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root card, 1 the image, 2 the title and 3 the blur view found by id; only
        // the tag-mapped views get their tags cleared.
        this.blurView = (BlurView) bindings[3];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, 0x5 and 0x6, so the next pass
                // rebinds the listener, the image and the title.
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
        // Id 12 sets the listener and 11 the item; any other id returns false with no effect, and
        // a value of the wrong type for a known id throws ClassCastException at the cast.
        if (12 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setItem((PuzzleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks only the card's click listener for the next pass; image and title are
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setItem(@Nullable PuzzleEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the image and the title; the card listener is not rebound for an item
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public PuzzleEntity getItem() {
        return mItem;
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
            // Copying and zeroing the flags together means a setter running during this pass sets
            // a fresh bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMediumImageUrl = null;
        java.lang.String itemTitle = null;
        View.OnClickListener listener = mListener;
        PuzzleEntity item = mItem;

        // For example, after setItem alone the flags are 0x2: 0x2 & 0x6 is 2, so the strings are
        // read and the views updated, while 0x2 & 0x5 is 0, so the listener stays. A null item
        // leaves both strings null, and they are still pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.mediumImageUrl
                    itemMediumImageUrl = item.getMediumImageUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.cardView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ImageLoader.loadImage(this.image, itemMediumImageUrl);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    @NonNull
    public static ListItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_item_game into root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<ListItemGameBinding>inflateInternal(inflater, R.layout.list_item_game, root, attachToRoot, component);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
