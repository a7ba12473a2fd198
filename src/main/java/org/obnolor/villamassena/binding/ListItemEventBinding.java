/*
 * Abstract binding for list_item_event that exposes a blur view, a title, an image and a subtitle,
 * plus the event and click listener that subclasses set. Inflation uses
 * ViewDataBinding.inflateInternal with either the default component or one the caller gives.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.event.EventEntity;

public abstract class ListItemEventBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    /**
     * Stored by a subclass's setClickListener and null until then.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    /**
     * Stored by a subclass's setEvent and null until then.
     */
    @Nullable
    protected EventEntity event;

    /**
     * rootLayout is accepted but not kept as a field; the other four views are stored as given.
     */
    protected ListItemEventBinding(Object bindingComponent, View root, int localFieldCount
            , BlurView blurView
            , TextView title
            , ImageView image
            , LinearLayout rootLayout
            , TextView subtitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.blurView = blurView;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    /**
     * How the event's data reaches the views is left to the subclass.
     */
    public abstract void setEvent(@Nullable EventEntity Event);

    @NonNull
    public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemEventBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
    }
}
