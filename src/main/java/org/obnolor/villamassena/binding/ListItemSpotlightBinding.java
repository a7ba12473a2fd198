/*
 * Abstract base for the spotlight row binding. It owns the blur view, image and title fields plus
 * the click-listener and spotlight values. The setters are left to a subclass, which records dirty
 * bits and schedules rebinding, while the getters only return the stored fields. The static
 * inflate methods hand the layout id to inflateInternal, which returns the concrete binding the
 * data binding runtime maps to that layout.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity;

/**
 * Base binding for list_item_spotlight: the spotlight image, its title over a blur view, and the
 * spotlight and click listener variables.
 */
public abstract class ListItemSpotlightBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /**
     * Protected so the subclass setters can write it directly before setting their dirty bit.
     */
    @Nullable
    protected View.OnClickListener mClickListener;
    @Nullable
    protected SpotlightEntity mSpotlight;

    /**
     * The views arrive already mapped by the subclass, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ListItemSpotlightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlurView blurView
        , ImageView image
        , TextView title
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.image = image;
        this.title = title;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setSpotlight(@Nullable SpotlightEntity spotlight);

    @Nullable
    public SpotlightEntity getSpotlight() {
        return mSpotlight;
    }

    @NonNull
    public static ListItemSpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSpotlightBinding>inflateInternal(inflater, R.layout.list_item_spotlight, root, attachToRoot, component);
    }
}
