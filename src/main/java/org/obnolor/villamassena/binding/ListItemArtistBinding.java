/*
 * Abstract binding for one list_item_artist row. It exposes the artist image and name views and
 * keeps two layout variables, an ArtistEntity and a click listener. Subclasses store these in the
 * protected fields through the abstract setters. The static inflate overloads create the binding
 * from list_item_artist.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.entity.artist.ArtistEntity;

public abstract class ListItemArtistBinding extends ViewDataBinding {
  /**
   * The artist whose fields the concrete binding reads during a rebind.
   */
  protected ArtistEntity mArtist;

  /**
   * Holds the listener given to setClickListener.
   */
  protected View.OnClickListener mClickListener;

  public final ImageView artistImage;

  public final TextView artistName;

  /**
   * Arguments are taken in the order card, image, name. Only the image and the name are kept as
   * fields.
   */
  protected ListItemArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView artistImage, TextView artistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImage = artistImage;
    this.artistName = artistName;
  }

  public abstract void setArtist(ArtistEntity artist);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ListItemArtistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArtistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both overloads end here with the list_item_artist layout id.
    return inflateInternal(inflater, R.layout.list_item_artist, root, attachToRoot, component);
  }
}
