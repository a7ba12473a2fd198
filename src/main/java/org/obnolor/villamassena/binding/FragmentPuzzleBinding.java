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

/**
 * Binding for fragment_puzzle. It holds an included toolbar binding, two buttons, two images, a
 * footer, an image container and an LCEEView.
 */
public abstract class FragmentPuzzleBinding extends ViewDataBinding {

  public final Button leftButton;

  public final Button rightButton;

  public final LCEEView lceeView;

  public final ToolbarBinding navigationBar;

  public final RelativeLayout footerLayout;

  public final ImageView puzzleImage;

  public final RelativeLayout puzzleContainer;

  public final ImageView secondImage;

  /**
   * Set through setOnFirstClick and setOnSecondClick and applied by the concrete binding.
   */
  protected View.OnClickListener mOnFirstClick;

  protected View.OnClickListener mOnSecondClick;

  /**
   * Parameter names differ from the fields: artworkImage is stored as puzzleImage,
   * puzzleImagesContainer as puzzleContainer and puzzleInfo as footerLayout.
   */
  protected FragmentPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView artworkImage, Button leftButton, Button rightButton,
      ImageView secondImage, RelativeLayout puzzleImagesContainer, LCEEView lceeView,
      ToolbarBinding navigationBar, RelativeLayout puzzleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.lceeView = lceeView;
    this.navigationBar = navigationBar;
    this.footerLayout = puzzleInfo;
    this.puzzleImage = artworkImage;
    this.puzzleContainer = puzzleImagesContainer;
    this.secondImage = secondImage;
  }

  public abstract void setOnFirstClick(View.OnClickListener onFirstClick);

  public abstract void setOnSecondClick(View.OnClickListener onSecondClick);

  /**
   * Same as the four-argument overload, using DataBindingUtil's default binding component.
   */
  public static FragmentPuzzleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuzzleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_puzzle, root, attachToRoot, component);
  }
}
