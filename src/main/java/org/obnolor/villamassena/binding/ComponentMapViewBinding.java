/*
 * Abstract binding for the component_map_view layout. It holds final references to the navigate
 * button and the map view, which the subclass constructor sets once. It also offers static
 * factories that inflate the layout through the data binding library, and both overloads end in
 * inflateInternal with the same layout id.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import org.obnolor.villamassena.R;

public abstract class ComponentMapViewBinding extends ViewDataBinding {

  public final Button btnNavigate;

  public final MapView map;

  protected ComponentMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNavigate, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.map = map;
  }

  public static ComponentMapViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the process-wide default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMapViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding object that the data binding
    // library creates for it.
    return inflateInternal(inflater, R.layout.component_map_view, root, attachToRoot, component);
  }
}
