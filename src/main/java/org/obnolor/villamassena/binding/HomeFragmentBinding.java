/*
 * Declares the binding type for the home fragment layout. It exposes a single LCEERecyclerView
 * field and two inflate helpers that build the binding from fragment_home.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEERecyclerView;
import org.obnolor.villamassena.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view that the implementation maps.
     */
    public final LCEERecyclerView lceeRecyclerView;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LCEERecyclerView lceeRecyclerView
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.lceeRecyclerView = lceeRecyclerView;
    }
    public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if fragment_home is bound to a different class.
        return (HomeFragmentBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
}
