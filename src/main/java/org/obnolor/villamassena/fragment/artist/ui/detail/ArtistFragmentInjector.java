/*
 * Assigns the given ViewModel factory directly to the fragment's viewModelFactory field, with no
 * null check or validation.
 */
package org.obnolor.villamassena.fragment.artist.ui.detail;

import androidx.lifecycle.ViewModelProvider;

public final class ArtistFragmentInjector {
  public static void injectViewModelFactory(ArtistFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
