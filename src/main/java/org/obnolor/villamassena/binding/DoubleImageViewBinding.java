/*
 * Declares the binding type for the double-image component. It exposes a history button and two
 * image views, keeps the click listener for the implementation to apply, and offers inflate
 * helpers that build the binding from the component_double_image_view layout.
 */
package org.obnolor.villamassena.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public abstract class DoubleImageViewBinding extends ViewDataBinding {
    /**
     * Written by the implementation's setClickListener and read when bindings are executed.
     */
    protected View.OnClickListener mClickListener;
    public final ImageButton btnHistory;
    public final ImageView img1;
    public final ImageView img2;

    protected DoubleImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton button
        , ImageView image1
        , ImageView image2
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.btnHistory = button;
        this.img1 = image1;
        this.img2 = image2;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public static DoubleImageViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DoubleImageViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another class
        // for this layout.
        return (DoubleImageViewBinding)inflateInternal(inflater, R.layout.component_double_image_view, root, attachToRoot, bindingComponent);
    }
}
