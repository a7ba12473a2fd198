/*
 * Binds empty_layout, a LinearLayout that holds the empty icon and message. inflate builds the
 * layout without attaching it, adds it to the parent only on request, then hands the root to bind.
 * bind finds each child by id and throws if one is missing.
 */
package org.obnolor.androidtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.obnolor.villamassena.R;

public final class EmptyLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; attachToParent set to true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view and leaves that view's id in id for the
    // error message.
    missingId: {
      id = R.id.emptyIcon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new EmptyLayoutBinding((LinearLayout) rootView, emptyIcon, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
