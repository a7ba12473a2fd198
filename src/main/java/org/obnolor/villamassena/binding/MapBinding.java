/*
 * Abstract binding base that exposes a single MapView; MapFragmentBinding supplies it from its
 * mapped views and adds the rebind logic.
 */
package org.obnolor.villamassena.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.ui.components.map.MapView;

public abstract class MapBinding extends ViewDataBinding {
    public final MapView mapView;

    protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView mapView
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }
}
