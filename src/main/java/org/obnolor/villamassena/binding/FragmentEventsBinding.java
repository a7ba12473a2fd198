/*
 * Abstract binding for the fragment_events layout that exposes only its LCEERecyclerView, as
 * eventsList. Both inflate overloads hand R.layout.fragment_events to
 * ViewDataBinding.inflateInternal, and the three-argument one supplies DataBindingUtil's default
 * component.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEERecyclerView;
import org.obnolor.villamassena.R;

public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final LCEERecyclerView eventsList;

  protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LCEERecyclerView eventsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsList = eventsList;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; bindingComponent is passed through as a plain Object and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, bindingComponent);
  }
}
