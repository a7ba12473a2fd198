/*
 * Binds the views of lcee_layout that live directly in a given parent. inflate adds the merge
 * children to the parent and then binds the parent. bind finds the empty, error and loading
 * containers, hands each to its own binding, then finds the RecyclerView. A missing id ends in a
 * NullPointerException that names it. A container missing its inner views fails inside the nested
 * bind instead.
 */
package org.obnolor.androidtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.obnolor.villamassena.R;

/**
 * Binding of the merge layout lcee_layout: its views are added to the parent, which is the root.
 */
public final class LceeLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyLayoutBinding customEmptyView;

  @NonNull
  public final ErrorLayoutBinding customErrorView;

  @NonNull
  public final LoadingLayoutBinding customOverlayView;

  @NonNull
  public final RecyclerView customRecyclerView;

  private LceeLayoutBinding(@NonNull View rootView, @NonNull EmptyLayoutBinding customEmptyView,
      @NonNull ErrorLayoutBinding customErrorView, @NonNull LoadingLayoutBinding customOverlayView,
      @NonNull RecyclerView customRecyclerView) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.customErrorView = customErrorView;
    this.customOverlayView = customOverlayView;
    this.customRecyclerView = customRecyclerView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LceeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Kept despite @NonNull because Java callers can still pass null, and a merge layout cannot be
    // inflated without a root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches to the parent, so the parent itself becomes the binding root.
    inflater.inflate(R.layout.lcee_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LceeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customEmptyView;
      View customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }
      // The nested binding runs as soon as its container is found, so a faulty empty layout throws
      // before the error container is checked.
      EmptyLayoutBinding binding_customEmptyView = EmptyLayoutBinding.bind(customEmptyView);

      id = R.id.customErrorView;
      View customErrorView = rootView.findViewById(id);
      if (customErrorView == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_customErrorView = ErrorLayoutBinding.bind(customErrorView);

      id = R.id.customOverlayView;
      View customOverlayView = rootView.findViewById(id);
      if (customOverlayView == null) {
        break missingId;
      }
      // LoadingLayoutBinding checks no inner ids; it only casts its root.
      LoadingLayoutBinding binding_customOverlayView = LoadingLayoutBinding.bind(customOverlayView);

      id = R.id.customRecyclerView;
      RecyclerView customRecyclerView = rootView.findViewById(id);
      if (customRecyclerView == null) {
        break missingId;
      }

      return new LceeLayoutBinding(rootView, binding_customEmptyView, binding_customErrorView,
          binding_customOverlayView, customRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
