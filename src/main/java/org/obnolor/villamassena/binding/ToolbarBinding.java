package org.obnolor.villamassena.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * No inflate helpers here; instances come from ToolbarBindingImpl.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * collapsingToolbar and navView are accepted but not kept.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView navIcon,
      RelativeLayout navView, TextView navTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.navIcon = navIcon;
    this.navTitle = navTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public TextView getTitleNav() {
    return navTitle;
  }

  @NonNull
  public ImageView getIconNav() {
    return navIcon;
  }
}
