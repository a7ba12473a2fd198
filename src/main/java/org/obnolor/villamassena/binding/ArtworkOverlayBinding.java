/*
 * Gives typed access to the headset overlay layout through its headset field. Both inflate methods
 * end in ViewDataBinding.inflateInternal with R.layout.layout_headset, and the three-argument form
 * fills in the default binding component. Subclasses supply the mapped view through the protected
 * constructor.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

/**
 * Base for layout_headset, the headset overlay included by the area and artwork items. Its root is
 * the headset view itself.
 */
public abstract class ArtworkOverlayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headset;

    /**
     * The component and local field count go straight to ViewDataBinding, and headset is stored
     * exactly as given.
     */
    protected ArtworkOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headset
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.headset = headset;
    }

    @NonNull
    public static ArtworkOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArtworkOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate, so when attachToRoot is
        // false, root only supplies layout params. The result is cast to this type.
        return ViewDataBinding.<ArtworkOverlayBinding>inflateInternal(inflater, R.layout.layout_headset, root, attachToRoot, component);
    }
}
