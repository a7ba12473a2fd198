/*
 * Abstract binding for a collapsing-toolbar layout that keeps only the CollapsingToolbarLayout as
 * a field. Its constructor also accepts the fake title, navigation icon, image, nav container and
 * Toolbar, but stores none of them, so this type cannot give subclasses those views.
 */
package org.obnolor.villamassena.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  protected CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, TextView fakeToolbarTitle, ImageView iconNav,
      ImageView imageView, RelativeLayout navView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
  }
}
