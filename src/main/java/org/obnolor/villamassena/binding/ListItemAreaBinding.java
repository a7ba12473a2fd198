/*
 * Abstract binding for one list_item_area row. It exposes the ClosestAreasView it contains and
 * declares setters for two layout variables, an AreaEntity and a click listener. Only the listener
 * has a backing field here. The static inflate overloads create the binding from list_item_area.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.area.AreaEntity;
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasView;

public abstract class ListItemAreaBinding extends ViewDataBinding {
  /**
   * Holds the listener given to setClickListener for the concrete binding to apply.
   */
  protected View.OnClickListener mClickListener;

  public final ClosestAreasView closeAreasView;

  protected ListItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClosestAreasView closeAreasView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAreasView = closeAreasView;
  }

  /**
   * No field backs this variable in the base, so whether an area is kept depends on the concrete
   * binding.
   */
  public abstract void setArea(AreaEntity area);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ListItemAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both overloads end here with the list_item_area layout id.
    return inflateInternal(inflater, R.layout.list_item_area, root, attachToRoot, component);
  }

}
