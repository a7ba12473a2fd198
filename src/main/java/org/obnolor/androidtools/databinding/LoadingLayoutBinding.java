/*
 * Binds loading_layout, whose only bound view is its LinearLayout root. inflate follows the same
 * pattern as the other bindings: it inflates unattached, then adds the view to the parent only on
 * request.
 */
package org.obnolor.androidtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.obnolor.villamassena.R;

public final class LoadingLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // This is the only check in bind: any non-null view passes, and a root that is not a
    // LinearLayout then fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LoadingLayoutBinding((LinearLayout) rootView);
  }
}
