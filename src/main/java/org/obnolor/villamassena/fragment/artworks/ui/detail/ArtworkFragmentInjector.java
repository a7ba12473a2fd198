/*
 * Assigns the given ViewModel factory directly to the fragment's viewModelFactory field, with no
 * null check or validation.
 */
package org.obnolor.villamassena.fragment.artworks.ui.detail;

import androidx.lifecycle.ViewModelProvider;

public final class ArtworkFragmentInjector {
  public static void injectViewModelFactory(ArtworkFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
