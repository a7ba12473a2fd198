/*
 * Declares the binding type for the expandable info component. It exposes the button and the info
 * text, holds the click listener for the implementation, and provides inflate helpers for the
 * component_expandable_info_view layout.
 */
package org.obnolor.villamassena.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public abstract class ExpandableInfoViewBinding extends ViewDataBinding {
    /**
     * Written by setClickListener in the implementation and applied to both the button and the
     * root layout on each rebind.
     */
    protected View.OnClickListener mClickListener;
    public final ImageButton button;
    public final TextView info;

    protected ExpandableInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton button
        , TextView info
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.info = info;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public static ExpandableInfoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpandableInfoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails with ClassCastException if this layout yields a different binding class.
        return (ExpandableInfoViewBinding)inflateInternal(inflater, R.layout.component_expandable_info_view, root, attachToRoot, bindingComponent);
    }
}
