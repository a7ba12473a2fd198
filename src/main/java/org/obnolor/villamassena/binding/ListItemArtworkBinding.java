/*
 * Abstract binding for one list_item_artwork row. It exposes a BlurView, the artwork image and
 * title, and the binding of an included overlay layout. It keeps two variables, an ArtworkEntity
 * and a click listener, with getters here and abstract setters for a subclass. The static inflate
 * overloads create the binding from list_item_artwork.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;

/**
 * Base binding for list_item_artwork. The headsetLayout is the binding of an included layout, so its
 * views are reached through it rather than directly.
 */
public abstract class ListItemArtworkBinding extends ViewDataBinding {
  /**
   * Artwork last handed to setArtwork by the concrete binding. getArtwork returns it.
   */
  protected ArtworkEntity mArtwork;

  /**
   * Listener last handed to setClickListener. getClickListener returns it.
   */
  protected View.OnClickListener mClickListener;

  public final BlurView blurView;

  public final ArtworkOverlayBinding headsetLayout;

  public final ImageView artworkImage;

  public final TextView artworkTitle;

  /**
   * The arguments map one-to-one onto the fields, in the order blur view, overlay binding, image,
   * title.
   */
  protected ListItemArtworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ArtworkOverlayBinding headsetLayout, ImageView artworkImage,
      TextView artworkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.headsetLayout = headsetLayout;
    this.artworkImage = artworkImage;
    this.artworkTitle = artworkTitle;
  }

  /**
   * Returns the stored field directly. It is null until a subclass assigns it.
   */
  public ArtworkEntity getArtwork() {
    return mArtwork;
  }

  /**
   * Returns the stored field directly. It is null until a subclass assigns it.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setArtwork(ArtworkEntity artwork);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ListItemArtworkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArtworkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both overloads end here with the list_item_artwork layout id.
    return inflateInternal(inflater, R.layout.list_item_artwork, root, attachToRoot, component);
  }
}
