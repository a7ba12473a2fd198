/*
 * Gives typed access to the zoomable image view of the touch-image layout. inflate builds the tree
 * detached, optionally adds it to the parent, then passes the root to bind for a by-id lookup of
 * the required image.
 */
package org.obnolor.mediaslide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ortiz.touchview.TouchImageView;

import org.obnolor.mediaslide.LayoutIds;
import org.obnolor.mediaslide.ViewIds;

public final class TouchImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView image;

  private TouchImageBinding(@NonNull RelativeLayout rootView, @NonNull TouchImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.touchImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, leaving this block means the image lookup returned null, and
    // the message names that id's resource.
    missingId: {
      id = ViewIds.image;
      TouchImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new TouchImageBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
