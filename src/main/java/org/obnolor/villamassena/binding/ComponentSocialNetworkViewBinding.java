/*
 * Abstract binding for the social network component, holding four image buttons and one
 * click-listener variable per button. The setters are abstract, so what happens to a listener
 * depends on the concrete binding. The listener fields are protected so that binding can keep
 * them. Both inflate overloads reach inflateInternal with component_social_network_view.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public abstract class ComponentSocialNetworkViewBinding extends ViewDataBinding {
  /**
   * Last listener passed for the Facebook button. The other three fields follow the same pattern
   * for their own buttons.
   */
  protected View.OnClickListener mFacebookClick;

  protected View.OnClickListener mTwitterClick;

  protected View.OnClickListener mInstagramClick;

  protected View.OnClickListener mYoutubeClick;

  public final ImageButton facebookButton;

  public final ImageButton twitterButton;

  public final ImageButton instagramButton;

  public final ImageButton youtubeButton;

  /**
   * The buttons must arrive in the order facebook, twitter, instagram, youtube. All four share one
   * type, so a swapped argument would compile and wire the wrong view to a field.
   */
  protected ComponentSocialNetworkViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton facebookButton, ImageButton twitterButton,
      ImageButton instagramButton, ImageButton youtubeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.twitterButton = twitterButton;
    this.instagramButton = instagramButton;
    this.youtubeButton = youtubeButton;
  }

  /**
   * Entry point for the facebookClick layout variable. The subclass decides how the listener
   * reaches the view.
   */
  public abstract void setFacebookClick(View.OnClickListener facebookClick);

  public abstract void setTwitterClick(View.OnClickListener twitterClick);

  public abstract void setInstagramClick(View.OnClickListener instagramClick);

  public abstract void setYoutubeClick(View.OnClickListener youtubeClick);

  public static ComponentSocialNetworkViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSocialNetworkViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.component_social_network_view, root, attachToRoot, component);
  }
}
