/*
 * Abstract binding for the list_closest_areas layout that exposes the area, auth, Bluetooth,
 * location and empty sections, the activate button, two titles, a DoubleImageView and the included
 * headset binding. It also keeps a nullable click listener with a getter, and the concrete
 * subclass decides which view receives it. The inflate overloads hand R.layout.list_closest_areas
 * to ViewDataBinding.inflateInternal, the shorter one using DataBindingUtil's default component.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.obnolor.villamassena.ui.components.image.DoubleImageView;

public abstract class ListClosestAreasBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaView;

  @NonNull
  public final LinearLayout authView;

  @NonNull
  public final LinearLayout bluetooth;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final TextView closeToMe;

  @NonNull
  public final DoubleImageView doubleImage;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * This field holds the binding of the included headset layout, not a view; its view is reached
   * through getRoot().
   */
  @NonNull
  public final ArtworkOverlayBinding headsetLayout;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSectionCloseToMe;

  /**
   * Some parameter names differ from the field names, for example doubleImg becomes doubleImage
   * and btActivate becomes activateButton. artworkList is accepted but not kept.
   */
  protected ListClosestAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaView, RecyclerView artworkList, LinearLayout authView,
      LinearLayout bluetooth, Button btActivate, TextView closeToMe, DoubleImageView doubleImg,
      LinearLayout emptyView, ArtworkOverlayBinding headsetView, LinearLayout locationView,
      TextView title, TextView titleSectionCloseToMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaView = areaView;
    this.authView = authView;
    this.bluetooth = bluetooth;
    this.activateButton = btActivate;
    this.closeToMe = closeToMe;
    this.doubleImage = doubleImg;
    this.emptyView = emptyView;
    this.headsetLayout = headsetView;
    this.location = locationView;
    this.title = title;
    this.titleSectionCloseToMe = titleSectionCloseToMe;
  }

  /**
   * Written by the subclass in setListener; getListener returns the last value set, or null before
   * any call.
   */
  @Nullable
  protected View.OnClickListener listener;

  /**
   * The implementation stores the value in listener and requests a rebind; writing the field alone
   * updates no view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  /**
   * Delegates with DataBindingUtil's default binding component.
   */
  @NonNull
  public static ListClosestAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListClosestAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListClosestAreasBinding>inflateInternal(inflater, org.obnolor.villamassena.R.layout.list_closest_areas, root, attachToRoot, bindingComponent);
  }
}
