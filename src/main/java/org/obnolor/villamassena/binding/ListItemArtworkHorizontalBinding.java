/*
 * Abstract binding for list_item_artwork_horizontal. It holds the included ArtworkOverlayBinding,
 * the image view, and the artwork and click listener that a subclass stores through its setters
 * and later applies to the views. Inflation goes through ViewDataBinding.inflateInternal.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;

public abstract class ListItemArtworkHorizontalBinding  extends ViewDataBinding {
    /**
     * Written by a subclass's setClickListener, and null until then.
     */
    @Nullable
    protected View.OnClickListener artworkClickListener;
    @Nullable
    protected ArtworkEntity artwork;
    /**
     * The subclass registers this included binding as contained, so it is rebound as part of this
     * binding's passes.
     */
    @NonNull
    public final ArtworkOverlayBinding headsetLayout;
    @NonNull
    public final ImageView image;

    protected ListItemArtworkHorizontalBinding(Object bindingComponent, View root, int localFieldCount
            , ArtworkOverlayBinding headsetLayout
            , ImageView image
            ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.headsetLayout = headsetLayout;
        this.image = image;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    public abstract void setArtwork(@Nullable ArtworkEntity Artwork);

    @NonNull
    public static ListItemArtworkHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemArtworkHorizontalBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemArtworkHorizontalBinding>inflateInternal(inflater, R.layout.list_item_artwork_horizontal, root, attachToRoot, component);
    }
}
