/*
 * Abstract binding for a toolbar layout that keeps the app bar, navigation icon, navigation title
 * and Toolbar as fields. The collapsing toolbar layout and the nav container are accepted by the
 * constructor but not stored.
 */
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

public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * In the concrete subclass this is the layout's root, taken from binding slot 0.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView iconNav;

  @NonNull
  public final TextView titleNav;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView iconNav,
      RelativeLayout navView, TextView titleNav, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.iconNav = iconNav;
    this.titleNav = titleNav;
    this.toolbar = toolbar;
  }
}
