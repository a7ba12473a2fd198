/*
 * Declares the binding type for the home list header layout. It exposes the closest-areas view,
 * the root layout, a vibrate switch and two text views as final fields, plus inflate helpers that
 * build the binding from list_header_home.
 */
package org.obnolor.villamassena.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasView;

public abstract class ListHeaderHomeBinding extends ViewDataBinding {
    public final ClosestAreasView closeAreasView;
    /**
     * The root LinearLayout is public here, unlike the private root fields of the other bindings.
     */
    public final LinearLayout rootLayout;
    /**
     * Filled from the view with id switchVibrate, so the field name and the layout id differ.
     */
    public final SwitchCompat vibrateSwitch;
    public final TextView titleSectionEvent;
    public final TextView vibrateText;

    protected ListHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClosestAreasView closeAreasView
        , LinearLayout rootLayout
        , SwitchCompat vibrateSwitch
        , TextView titleSectionEvent
        , TextView vibrateText
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.closeAreasView = closeAreasView;
        this.rootLayout = rootLayout;
        this.vibrateSwitch = vibrateSwitch;
        this.titleSectionEvent = titleSectionEvent;
        this.vibrateText = vibrateText;
    }
    public static ListHeaderHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListHeaderHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if list_header_home maps to another binding class.
        return (ListHeaderHomeBinding)inflateInternal(inflater, R.layout.list_header_home, root, attachToRoot, bindingComponent);
    }
}
