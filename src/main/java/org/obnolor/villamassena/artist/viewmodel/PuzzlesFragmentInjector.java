/*
 * Hands a PuzzlesFragment its ViewModelProvider.Factory by writing the fragment's field,
 * overwriting any earlier factory without checks.
 */
package org.obnolor.villamassena.artist.viewmodel;

import androidx.lifecycle.ViewModelProvider;

public final class PuzzlesFragmentInjector {
  public static void injectViewModelFactory(PuzzlesFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    // Sets the fragment's field directly; call it before the fragment reads viewModelFactory.
    fragment.viewModelFactory = viewModelFactory;
  }
}
