/*
 * Static member injector that gives ArtworksFragment its ViewModelProvider.Factory; it keeps no
 * state and holds no reference after the call.
 */
package org.obnolor.villamassena.fragment.artworks.adapter;

import androidx.lifecycle.ViewModelProvider;

public final class ArtworksFragmentInjector {
  public static void injectViewModelFactory(ArtworksFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the fragment's field directly, so that field must stay non-private and visible within
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
