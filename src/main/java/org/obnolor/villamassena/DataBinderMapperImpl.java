/*
 * Turns Android layout resource ids and view tags into binding objects for 42 data-bound layouts.
 * A layout id is first translated through layoutIndexById into a local index from 1 to 42. The
 * single-view getDataBinder then switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other
 * way, from tag to layout id, and convertBrIdToString turns property ids into names. Unknown ids
 * give null or 0 instead of an exception, while a registered layout with a missing or mismatched
 * tag makes the single-view getDataBinder throw.
 */
package org.obnolor.villamassena;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obnolor.villamassena.binding.FragmentEventBindingImpl;
import org.obnolor.villamassena.binding.ListClosestAreasBindingImpl;
import org.obnolor.villamassena.binding.ToolbarBindingImpl;
import org.obnolor.villamassena.binding.FragmentEventsBindingImpl;
import org.obnolor.villamassena.binding.SectionImagesBinding;
import org.obnolor.villamassena.binding.CollapsingNavBinding;
import org.obnolor.villamassena.binding.HomeFragmentBindingImpl;
import org.obnolor.villamassena.binding.EventSectionBinding;
import org.obnolor.villamassena.binding.MapFragmentBinding;
import org.obnolor.villamassena.binding.DoubleImageViewBindingImpl;
import org.obnolor.villamassena.binding.LegalMentionsBindingImpl;
import org.obnolor.villamassena.binding.ListHeaderHomeBindingImpl;
import org.obnolor.villamassena.binding.ExpandableInfoViewBindingImpl;
import org.obnolor.villamassena.binding.MainLayoutBindingImpl;
import org.obnolor.villamassena.binding.ListItemAreaBindingImpl;
import org.obnolor.villamassena.binding.ExpandableTitleTextViewBindingImpl;
import org.obnolor.villamassena.binding.FragmentMuseumBindingImpl;
import org.obnolor.villamassena.binding.ListItemArtistBindingImpl;
import org.obnolor.villamassena.binding.ComponentMapViewBindingImpl;
import org.obnolor.villamassena.binding.FragmentPuzzleBindingImpl;
import org.obnolor.villamassena.binding.ListItemArtworkCardBinding;
import org.obnolor.villamassena.binding.ComponentSocialNetworkViewBindingImpl;
import org.obnolor.villamassena.binding.FragmentPuzzlesBindingImpl;
import org.obnolor.villamassena.binding.ListItemArtworkHorizontalBindingImpl;
import org.obnolor.villamassena.binding.FragmentAreaBindingImpl;
import org.obnolor.villamassena.binding.FragmentAreasBindingImpl;
import org.obnolor.villamassena.binding.FragmentSpotlightBindingImpl;
import org.obnolor.villamassena.binding.ListItemEventBindingImpl;
import org.obnolor.villamassena.binding.FragmentArtistBinding;
import org.obnolor.villamassena.binding.FragmentSpotlightsBinding;
import org.obnolor.villamassena.binding.ListItemEventHorizontalBinding;
import org.obnolor.villamassena.binding.FragmentArtworkBindingImpl;
import org.obnolor.villamassena.binding.ArtworkOverlayBindingImpl;
import org.obnolor.villamassena.binding.ListItemGameBinding;
import org.obnolor.villamassena.binding.FragmentArtworksBindingImpl;
import org.obnolor.villamassena.binding.LayoutTimeBinding;
import org.obnolor.villamassena.binding.ListItemSpotlightBindingImpl;
import org.obnolor.villamassena.binding.FragmentAudioBindingImpl;
import org.obnolor.villamassena.binding.ListArtworksBinding;
import org.obnolor.villamassena.binding.ListSpotlightsBinding;
import org.obnolor.villamassena.binding.BaseBindingImpl;
import org.obnolor.villamassena.binding.ScreenBindingImpl;

/**
 * Each layout is registered in four places that must agree: a LAYOUT_ constant, a layoutIndexById
 * entry, a case in the single-view getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving
 * out any one of them breaks that layout in one direction only, for example tag to id still
 * working while binding creation returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not a layout of this mapper". A layout given index 0 could never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYDEEPLINKING = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_COMPONENTDOUBLEIMAGEVIEW = 3;
  private static final int LAYOUT_COMPONENTEXPANDABLEINFOVIEW = 4;
  private static final int LAYOUT_COMPONENTEXPANDABLETITLETEXTVIEW = 5;
  private static final int LAYOUT_COMPONENTMAPVIEW = 6;
  private static final int LAYOUT_COMPONENTSOCIALNETWORKVIEW = 7;
  private static final int LAYOUT_FRAGMENTAREA = 8;
  private static final int LAYOUT_FRAGMENTAREAS = 9;
  private static final int LAYOUT_FRAGMENTARTIST = 10;
  private static final int LAYOUT_FRAGMENTARTWORK = 11;
  private static final int LAYOUT_FRAGMENTARTWORKS = 12;
  private static final int LAYOUT_FRAGMENTAUDIO = 13;
  private static final int LAYOUT_FRAGMENTEVENT = 14;
  private static final int LAYOUT_FRAGMENTEVENTS = 15;
  private static final int LAYOUT_FRAGMENTHOME = 16;
  private static final int LAYOUT_FRAGMENTLEGALMENTIONS = 17;
  private static final int LAYOUT_FRAGMENTMAINHOME = 18;
  private static final int LAYOUT_FRAGMENTMUSEUM = 19;
  private static final int LAYOUT_FRAGMENTPUZZLE = 20;
  private static final int LAYOUT_FRAGMENTPUZZLES = 21;
  private static final int LAYOUT_FRAGMENTSPOTLIGHT = 22;
  private static final int LAYOUT_FRAGMENTSPOTLIGHTS = 23;
  private static final int LAYOUT_LAYOUTHEADSET = 24;
  private static final int LAYOUT_LAYOUTTIME = 25;
  private static final int LAYOUT_LISTARTWORKS = 26;
  private static final int LAYOUT_LISTCLOSESTAREAS = 27;
  private static final int LAYOUT_LISTCLOSESTARTWORKS = 28;
  private static final int LAYOUT_LISTEVENTS = 29;
  private static final int LAYOUT_LISTHEADERHOME = 30;
  private static final int LAYOUT_LISTITEMAREA = 31;
  private static final int LAYOUT_LISTITEMARTIST = 32;
  private static final int LAYOUT_LISTITEMARTWORK = 33;
  private static final int LAYOUT_LISTITEMARTWORKHORIZONTAL = 34;
  private static final int LAYOUT_LISTITEMEVENT = 35;
  private static final int LAYOUT_LISTITEMEVENTHORIZONTAL = 36;
  private static final int LAYOUT_LISTITEMGAME = 37;
  private static final int LAYOUT_LISTITEMSPOTLIGHT = 38;
  private static final int LAYOUT_LISTSPOTLIGHTS = 39;
  private static final int LAYOUT_NAVIGATIONBAR = 40;
  private static final int LAYOUT_NAVIGATIONBARCOLLAPSIBLE = 41;
  /**
   * 42 is both the highest index and the number of layouts, which is why both lookup tables are
   * sized 42. The sizes are only initial capacities, so a layout added as 43 grows the tables
   * instead of failing.
   */
  private static final int LAYOUT_STUBMAPVIEW = 42;

  /**
   * Keys are R.layout resource ids and values are the dense local indexes 1 to 42 that the switch
   * in getDataBinder branches on.
   */
  private static final SparseIntArray layoutIndexById;
  static {
    // Filled once during class initialisation, before any method of this class can run. No method
    // writes to it after this block.
    layoutIndexById = new SparseIntArray(42);
    // For example, R.layout.activity_deeplinking maps to 1, and the first case of getDataBinder
    // turns that into a BaseBindingImpl once the tag "layout/activity_deeplinking_0" is confirmed.
    layoutIndexById.put(R.layout.activity_deeplinking, LAYOUT_ACTIVITYDEEPLINKING);
    layoutIndexById.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIndexById.put(R.layout.component_double_image_view, LAYOUT_COMPONENTDOUBLEIMAGEVIEW);
    layoutIndexById.put(R.layout.component_expandable_info_view, LAYOUT_COMPONENTEXPANDABLEINFOVIEW);
    layoutIndexById.put(R.layout.component_expandable_title_text_view, LAYOUT_COMPONENTEXPANDABLETITLETEXTVIEW);
    layoutIndexById.put(R.layout.component_map_view, LAYOUT_COMPONENTMAPVIEW);
    layoutIndexById.put(R.layout.component_social_network_view, LAYOUT_COMPONENTSOCIALNETWORKVIEW);
    layoutIndexById.put(R.layout.fragment_area, LAYOUT_FRAGMENTAREA);
    layoutIndexById.put(R.layout.fragment_areas, LAYOUT_FRAGMENTAREAS);
    layoutIndexById.put(R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
    layoutIndexById.put(R.layout.fragment_artwork, LAYOUT_FRAGMENTARTWORK);
    layoutIndexById.put(R.layout.fragment_artworks, LAYOUT_FRAGMENTARTWORKS);
    layoutIndexById.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    layoutIndexById.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    layoutIndexById.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    layoutIndexById.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIndexById.put(R.layout.fragment_legal_mentions, LAYOUT_FRAGMENTLEGALMENTIONS);
    layoutIndexById.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    layoutIndexById.put(R.layout.fragment_museum, LAYOUT_FRAGMENTMUSEUM);
    layoutIndexById.put(R.layout.fragment_puzzle, LAYOUT_FRAGMENTPUZZLE);
    layoutIndexById.put(R.layout.fragment_puzzles, LAYOUT_FRAGMENTPUZZLES);
    layoutIndexById.put(R.layout.fragment_spotlight, LAYOUT_FRAGMENTSPOTLIGHT);
    layoutIndexById.put(R.layout.fragment_spotlights, LAYOUT_FRAGMENTSPOTLIGHTS);
    layoutIndexById.put(R.layout.layout_headset, LAYOUT_LAYOUTHEADSET);
    layoutIndexById.put(R.layout.layout_time, LAYOUT_LAYOUTTIME);
    layoutIndexById.put(R.layout.list_artworks, LAYOUT_LISTARTWORKS);
    layoutIndexById.put(R.layout.list_closest_areas, LAYOUT_LISTCLOSESTAREAS);
    layoutIndexById.put(R.layout.list_closest_artworks, LAYOUT_LISTCLOSESTARTWORKS);
    layoutIndexById.put(R.layout.list_events, LAYOUT_LISTEVENTS);
    layoutIndexById.put(R.layout.list_header_home, LAYOUT_LISTHEADERHOME);
    layoutIndexById.put(R.layout.list_item_area, LAYOUT_LISTITEMAREA);
    layoutIndexById.put(R.layout.list_item_artist, LAYOUT_LISTITEMARTIST);
    layoutIndexById.put(R.layout.list_item_artwork, LAYOUT_LISTITEMARTWORK);
    layoutIndexById.put(R.layout.list_item_artwork_horizontal, LAYOUT_LISTITEMARTWORKHORIZONTAL);
    layoutIndexById.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    layoutIndexById.put(R.layout.list_item_event_horizontal, LAYOUT_LISTITEMEVENTHORIZONTAL);
    layoutIndexById.put(R.layout.list_item_game, LAYOUT_LISTITEMGAME);
    layoutIndexById.put(R.layout.list_item_spotlight, LAYOUT_LISTITEMSPOTLIGHT);
    layoutIndexById.put(R.layout.list_spotlights, LAYOUT_LISTSPOTLIGHTS);
    layoutIndexById.put(R.layout.navigation_bar, LAYOUT_NAVIGATIONBAR);
    layoutIndexById.put(R.layout.navigation_bar_collapsible, LAYOUT_NAVIGATIONBARCOLLAPSIBLE);
    // Last of 42 puts, which matches the initial capacity given above.
    layoutIndexById.put(R.layout.stub_map_view, LAYOUT_STUBMAPVIEW);
  }
  /**
   * Returns three further mappers for layouts and ids this class does not list. Each call creates
   * new instances, and the list's initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.obnolor.androidtools.DataBinderMapperImpl());
    result.add(new org.obnolor.mediaslide.DataBinderMapperImpl());
    return result;
  }
  /**
   * Builds a new binding on the root view of a registered layout, or returns null when layoutId is
   * not in layoutIndexById. For example, R.layout.fragment_home gives index 16. If the view's tag
   * equals "layout/fragment_home_0", a HomeFragmentBindingImpl is returned; any other non-null tag
   * throws IllegalArgumentException with the layout name and the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table reads as 0, the SparseIntArray default. The check below then
    // fails and the method goes straight to the null return.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered. An untagged view of an
      // unregistered layout therefore gets null instead of an exception.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched against its expected tag, so
      // the call fails with a RuntimeException instead of binding an unchecked view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and all indexes from 1 to 42 have a case.
      // The final null is therefore reached only for ids that were never in layoutIndexById.
      switch(localizedLayoutId) {
        // Cases follow the order of the constants. Each one compares the tag with the layout name
        // wrapped in a "layout/" prefix and a "_0" suffix.
        case  LAYOUT_ACTIVITYDEEPLINKING: {
          // equals is called on the literal, so a tag of any type is accepted without a cast. Only
          // a String with exactly this text matches; anything else, including a different numeric
          // suffix, reaches the throw below.
          if ("layout/activity_deeplinking_0".equals(tag)) {
            return new BaseBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from another layout shows in
          // the error which layout it came from.
          throw new IllegalArgumentException("The tag for activity_deeplinking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDOUBLEIMAGEVIEW: {
          if ("layout/component_double_image_view_0".equals(tag)) {
            return new DoubleImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_double_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEXPANDABLEINFOVIEW: {
          if ("layout/component_expandable_info_view_0".equals(tag)) {
            return new ExpandableInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_expandable_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEXPANDABLETITLETEXTVIEW: {
          if ("layout/component_expandable_title_text_view_0".equals(tag)) {
            return new ExpandableTitleTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_expandable_title_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMAPVIEW: {
          if ("layout/component_map_view_0".equals(tag)) {
            return new ComponentMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSOCIALNETWORKVIEW: {
          if ("layout/component_social_network_view_0".equals(tag)) {
            return new ComponentSocialNetworkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_social_network_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREA: {
          if ("layout/fragment_area_0".equals(tag)) {
            return new FragmentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAS: {
          if ("layout/fragment_areas_0".equals(tag)) {
            return new FragmentAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIST: {
          if ("layout/fragment_artist_0".equals(tag)) {
            return new FragmentArtistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTWORK: {
          if ("layout/fragment_artwork_0".equals(tag)) {
            return new FragmentArtworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artwork is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTWORKS: {
          if ("layout/fragment_artworks_0".equals(tag)) {
            return new FragmentArtworksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artworks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENT: {
          if ("layout/fragment_event_0".equals(tag)) {
            return new FragmentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGALMENTIONS: {
          if ("layout/fragment_legal_mentions_0".equals(tag)) {
            return new LegalMentionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_mentions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSEUM: {
          if ("layout/fragment_museum_0".equals(tag)) {
            return new FragmentMuseumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_museum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUZZLE: {
          if ("layout/fragment_puzzle_0".equals(tag)) {
            return new FragmentPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUZZLES: {
          if ("layout/fragment_puzzles_0".equals(tag)) {
            return new FragmentPuzzlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puzzles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPOTLIGHT: {
          if ("layout/fragment_spotlight_0".equals(tag)) {
            return new FragmentSpotlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spotlight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPOTLIGHTS: {
          if ("layout/fragment_spotlights_0".equals(tag)) {
            return new FragmentSpotlightsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spotlights is invalid. Received: " + tag);
        }
        // The binding class here, ArtworkOverlayBindingImpl, does not share the layout's name.
        // Searching by layout name finds the tag check but not this constructor.
        case  LAYOUT_LAYOUTHEADSET: {
          if ("layout/layout_headset_0".equals(tag)) {
            return new ArtworkOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_headset is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIME: {
          if ("layout/layout_time_0".equals(tag)) {
            return new LayoutTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTARTWORKS: {
          if ("layout/list_artworks_0".equals(tag)) {
            return new ListArtworksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_artworks is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCLOSESTAREAS: {
          if ("layout/list_closest_areas_0".equals(tag)) {
            return new ListClosestAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_closest_areas is invalid. Received: " + tag);
        }
        // As with layout_headset, the binding built here is SectionImagesBinding, not a class
        // named after list_closest_artworks. Keep the pairing in mind when renaming either one.
        case  LAYOUT_LISTCLOSESTARTWORKS: {
          if ("layout/list_closest_artworks_0".equals(tag)) {
            return new SectionImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_closest_artworks is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEVENTS: {
          if ("layout/list_events_0".equals(tag)) {
            return new EventSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_events is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADERHOME: {
          if ("layout/list_header_home_0".equals(tag)) {
            return new ListHeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAREA: {
          if ("layout/list_item_area_0".equals(tag)) {
            return new ListItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTIST: {
          if ("layout/list_item_artist_0".equals(tag)) {
            return new ListItemArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTWORK: {
          if ("layout/list_item_artwork_0".equals(tag)) {
            return new ListItemArtworkCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_artwork is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTWORKHORIZONTAL: {
          if ("layout/list_item_artwork_horizontal_0".equals(tag)) {
            return new ListItemArtworkHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_artwork_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENT: {
          if ("layout/list_item_event_0".equals(tag)) {
            return new ListItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENTHORIZONTAL: {
          if ("layout/list_item_event_horizontal_0".equals(tag)) {
            return new ListItemEventHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGAME: {
          if ("layout/list_item_game_0".equals(tag)) {
            return new ListItemGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPOTLIGHT: {
          if ("layout/list_item_spotlight_0".equals(tag)) {
            return new ListItemSpotlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spotlight is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSPOTLIGHTS: {
          if ("layout/list_spotlights_0".equals(tag)) {
            return new ListSpotlightsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_spotlights is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONBAR: {
          if ("layout/navigation_bar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONBARCOLLAPSIBLE: {
          if ("layout/navigation_bar_collapsible_0".equals(tag)) {
            return new CollapsingNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_bar_collapsible is invalid. Received: " + tag);
        }
        case  LAYOUT_STUBMAPVIEW: {
          if ("layout/stub_map_view_0".equals(tag)) {
            // Last case, index 42. A new layout needs its own case after this one, or its index
            // falls through to the null return.
            return new MapFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_map_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIndexById. null tells the caller this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array, and also for every registered
   * layout whose first view has a tag, because the switch below has no cases. The only other
   * outcome is the RuntimeException when that first view's tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. For example, "layout/list_item_game_0"
   * gives R.layout.list_item_game, while a null tag or any text not in InnerLayoutIdLookup gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers building the tag table.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser. The
    // 42-entry map is therefore built on the first call with a non-null tag, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer. Returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a local id, or null for any id not in InnerBrLookup. For
   * example, 0 gives "_all" and 4 gives "clickListener", while 1, 5 and 12 give null just as 9
   * does.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null goes straight back to the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Property names by the ids the binding setters notify. listener and clickListener both notify
   * 9 in one binding each, so 9 is left out.
   */
  private static class InnerBrLookup {
    /**
     * Built on the first call to convertBrIdToString, because a nested class runs its static block
     * only when first used. The capacity of 10 matches the ten entries below. The keys skip 1, 5,
     * 9 and 12, so every lookup goes through get instead of indexing an array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all", the data binding library's name for a change notice that covers every
      // property of a binding.
      sKeys.put(0, "_all");
      sKeys.put(2, "artist");
      sKeys.put(3, "artwork");
      sKeys.put(4, "clickListener");
      sKeys.put(6, "onFirstClick");
      sKeys.put(7, "onSecondClick");
      sKeys.put(8, "facebookClick");
      sKeys.put(10, "twitterClick");
      sKeys.put(11, "instagramClick");
      sKeys.put(13, "youtubeClick");
    }
  }

  /**
   * Holder for the tag-to-layout-id table. Its static block runs when getLayoutId first reads
   * sKeys, not when DataBinderMapperImpl loads, so the map costs nothing until a tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings that getDataBinder compares against, so an entry here and
     * its case there must change together. With capacity 42, HashMap rounds its table up to 64
     * buckets with a resize threshold of 48, so all 42 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // For example, "layout/activity_deeplinking_0" returns R.layout.activity_deeplinking, the
      // same id that layoutIndexById maps to local index 1.
      sKeys.put("layout/activity_deeplinking_0", R.layout.activity_deeplinking);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/component_double_image_view_0", R.layout.component_double_image_view);
      sKeys.put("layout/component_expandable_info_view_0", R.layout.component_expandable_info_view);
      sKeys.put("layout/component_expandable_title_text_view_0", R.layout.component_expandable_title_text_view);
      sKeys.put("layout/component_map_view_0", R.layout.component_map_view);
      sKeys.put("layout/component_social_network_view_0", R.layout.component_social_network_view);
      sKeys.put("layout/fragment_area_0", R.layout.fragment_area);
      sKeys.put("layout/fragment_areas_0", R.layout.fragment_areas);
      sKeys.put("layout/fragment_artist_0", R.layout.fragment_artist);
      sKeys.put("layout/fragment_artwork_0", R.layout.fragment_artwork);
      sKeys.put("layout/fragment_artworks_0", R.layout.fragment_artworks);
      sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
      sKeys.put("layout/fragment_event_0", R.layout.fragment_event);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_legal_mentions_0", R.layout.fragment_legal_mentions);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_museum_0", R.layout.fragment_museum);
      sKeys.put("layout/fragment_puzzle_0", R.layout.fragment_puzzle);
      sKeys.put("layout/fragment_puzzles_0", R.layout.fragment_puzzles);
      sKeys.put("layout/fragment_spotlight_0", R.layout.fragment_spotlight);
      sKeys.put("layout/fragment_spotlights_0", R.layout.fragment_spotlights);
      sKeys.put("layout/layout_headset_0", R.layout.layout_headset);
      sKeys.put("layout/layout_time_0", R.layout.layout_time);
      sKeys.put("layout/list_artworks_0", R.layout.list_artworks);
      sKeys.put("layout/list_closest_areas_0", R.layout.list_closest_areas);
      sKeys.put("layout/list_closest_artworks_0", R.layout.list_closest_artworks);
      sKeys.put("layout/list_events_0", R.layout.list_events);
      sKeys.put("layout/list_header_home_0", R.layout.list_header_home);
      sKeys.put("layout/list_item_area_0", R.layout.list_item_area);
      sKeys.put("layout/list_item_artist_0", R.layout.list_item_artist);
      sKeys.put("layout/list_item_artwork_0", R.layout.list_item_artwork);
      sKeys.put("layout/list_item_artwork_horizontal_0", R.layout.list_item_artwork_horizontal);
      sKeys.put("layout/list_item_event_0", R.layout.list_item_event);
      sKeys.put("layout/list_item_event_horizontal_0", R.layout.list_item_event_horizontal);
      sKeys.put("layout/list_item_game_0", R.layout.list_item_game);
      sKeys.put("layout/list_item_spotlight_0", R.layout.list_item_spotlight);
      sKeys.put("layout/list_spotlights_0", R.layout.list_spotlights);
      sKeys.put("layout/navigation_bar_0", R.layout.navigation_bar);
      sKeys.put("layout/navigation_bar_collapsible_0", R.layout.navigation_bar_collapsible);
      // Last of 42 entries, one for each layout registered in layoutIndexById.
      sKeys.put("layout/stub_map_view_0", R.layout.stub_map_view);
    }
  }
}
