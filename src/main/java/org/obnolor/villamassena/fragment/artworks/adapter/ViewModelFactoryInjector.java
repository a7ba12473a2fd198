package org.obnolor.villamassena.fragment.artworks.adapter;

import androidx.lifecycle.j0;

public final class ViewModelFactoryInjector {
  public static void injectViewModelFactory(ArtworksFragment instance,
      j0.b viewModelFactory) {
    // Writes the fragment's field directly, so that field must stay non-private and visible within
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
