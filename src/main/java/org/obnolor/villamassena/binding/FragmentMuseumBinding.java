/*
 * Abstract binding for the fragment_museum layout. It exposes the cards and expandable sections
 * for access, schedule, price and contact. It also exposes the web site and legal notice buttons,
 * the social network view, the map container, the scroll view, an LCEEView and a proxy for a view
 * stub. It declares no variables, so its only job is to hold these references, which the subclass
 * constructor sets once, and to inflate the layout.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.ui.components.info.ExpandableTitleTextView;
import org.obnolor.villamassena.ui.components.social.SocialNetworkView;

public abstract class FragmentMuseumBinding extends ViewDataBinding {

  /**
   * Each info section pairs a CardView with the ExpandableTitleTextView it contains.
   */
  public final CardView accessCard;

  public final ExpandableTitleTextView accessContent;

  public final Button btnLegalNotice;

  public final Button btnWebSite;

  public final CardView contactCard;

  public final ExpandableTitleTextView contactContent;

  /**
   * The stub is wrapped in a ViewStubProxy so the view it inflates, and any binding for that view,
   * can still be reached after the stub replaces itself in the tree.
   */
  public final ViewStubProxy fragmentViewStubProxy;

  /**
   * LCEEView from the shared components library, mapped like any other view.
   */
  public final LCEEView lceeView;

  public final LinearLayout mapContainer;

  public final CardView priceCard;

  public final ExpandableTitleTextView priceContent;

  public final CardView scheduleCard;

  public final ExpandableTitleTextView scheduleContent;

  public final ScrollView scrollView;

  public final SocialNetworkView socialNetworks;

  /**
   * Arguments must follow this exact order. Several of them share a type (CardView,
   * ExpandableTitleTextView, Button), so a swap compiles and silently binds the wrong view.
   */
  protected FragmentMuseumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accessCard, ExpandableTitleTextView accessContent, Button btnLegalNotice,
      Button btnWebSite, CardView contactCard, ExpandableTitleTextView contactContent,
      ViewStubProxy fragmentViewStubProxy, LCEEView lceeView, LinearLayout mapContainer, CardView priceCard,
      ExpandableTitleTextView priceContent, CardView scheduleCard,
      ExpandableTitleTextView scheduleContent, ScrollView scrollView,
      SocialNetworkView socialNetworks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCard = accessCard;
    this.accessContent = accessContent;
    this.btnLegalNotice = btnLegalNotice;
    this.btnWebSite = btnWebSite;
    this.contactCard = contactCard;
    this.contactContent = contactContent;
    this.fragmentViewStubProxy = fragmentViewStubProxy;
    this.lceeView = lceeView;
    this.mapContainer = mapContainer;
    this.priceCard = priceCard;
    this.priceContent = priceContent;
    this.scheduleCard = scheduleCard;
    this.scheduleContent = scheduleContent;
    this.scrollView = scrollView;
    this.socialNetworks = socialNetworks;
  }

  public static FragmentMuseumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both overloads end here with the fragment_museum layout id.
    return inflateInternal(inflater, R.layout.fragment_museum, root, attachToRoot, component);
  }
}
