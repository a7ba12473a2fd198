/*
 * Binds error_layout: a LinearLayout with an icon, a message text and a retry button. bind checks
 * the three ids in order and reports the first missing one by its resource name in a
 * NullPointerException. inflate creates the view unattached before binding it.
 */
package org.obnolor.androidtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.obnolor.villamassena.R;

public final class ErrorLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final Button retryButton;

  private ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorMsgText, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorMsgText = errorMsgText;
    this.retryButton = retryButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true; with a null parent that
    // add fails.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorIcon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorMsgText;
      TextView errorMsgText = rootView.findViewById(id);
      if (errorMsgText == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the message and the button reports only the message
      // id.
      id = R.id.retryButton;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ErrorLayoutBinding((LinearLayout) rootView, errorIcon, errorMsgText, retryButton);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
