/*
 * Abstract binding for the fragment_puzzle layout. It holds two buttons, the puzzle and second
 * images, two RelativeLayout containers, an LCEEView and the binding of an included toolbar. It
 * also keeps two click-listener variables whose setters a subclass implements. The static inflate
 * overloads create the binding from that layout.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.villamassena.R;

public abstract class FragmentPuzzleBinding extends ViewDataBinding {

  public final Button btArtwork;

  public final Button btBack;

  public final LCEEView lceeView;

  /**
   * Binding of an included layout. Its views are reached through it, not as fields here.
   */
  public final ToolbarBinding navigationBar;

  public final RelativeLayout win;

  public final ImageView puzzleImage;

  public final RelativeLayout layout;

  public final ImageView imageView;

  /**
   * Stored by the subclass's setOnFirstClick. The base only holds the value.
   */
  protected View.OnClickListener mOnFirstClick;

  /**
   * Stored by the subclass's setOnSecondClick.
   */
  protected View.OnClickListener mOnSecondClick;

  /**
   * Parameter names differ from the fields: artworkImage is stored as puzzleImage,
   * puzzleImagesContainer as layout and puzzleInfo as win.
   */
  protected FragmentPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView artworkImage, Button leftButton, Button rightButton,
      ImageView secondImage, RelativeLayout puzzleImagesContainer, LCEEView lceeView,
      ToolbarBinding navigationBar, RelativeLayout puzzleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    // leftButton becomes btArtwork and rightButton becomes btBack, so the argument position, not
    // the field name, decides which button is which.
    this.btArtwork = leftButton;
    this.btBack = rightButton;
    this.lceeView = lceeView;
    this.navigationBar = navigationBar;
    this.win = puzzleInfo;
    this.puzzleImage = artworkImage;
    this.layout = puzzleImagesContainer;
    // The secondImage argument is exposed as imageView.
    this.imageView = secondImage;
  }

  public abstract void setOnFirstClick(View.OnClickListener onFirstClick);

  public abstract void setOnSecondClick(View.OnClickListener onSecondClick);

  public static FragmentPuzzleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuzzleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both overloads end here with the fragment_puzzle layout id.
    return inflateInternal(inflater, R.layout.fragment_puzzle, root, attachToRoot, component);
  }
}
