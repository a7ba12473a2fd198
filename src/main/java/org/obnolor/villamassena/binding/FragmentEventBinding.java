/*
 * Abstract binding for the fragment_event layout that holds the date and description texts, the
 * image, the root container and the toolbar. It also holds a nullable click listener that the
 * subclass applies in setListener. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_event, which returns the binding generated for that layout.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public abstract class FragmentEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Of the ten views passed in, only five are kept as fields; the app bar, collapsing layout, fake
   * title, nav view and scroll view are dropped.
   */
  protected FragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView dateText, TextView descriptionText, TextView fakeToolbarTitle,
      ImageView imageView, RelativeLayout navView, NestedScrollView nestedScrollView,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Written by the subclass's setListener and read when bindings run; it may be null, and null is
   * then bound to the view as-is.
   */
  @Nullable
  protected View.OnClickListener listener;

  /**
   * The implementation stores the value in listener, marks it dirty and requests a rebind, so the
   * new listener reaches the view on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default binding component.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; root may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, org.obnolor.villamassena.R.layout.fragment_event, root, attachToRoot, bindingComponent);
  }
}
