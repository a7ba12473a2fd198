/*
 * Static member injector that gives HomeFragment its ViewModelProvider.Factory; nothing is
 * checked, so a null factory is stored as is.
 */
package org.obnolor.villamassena.home.spotlight;

import androidx.lifecycle.ViewModelProvider;

public final class HomeFragmentInjector {
  public static void injectViewModelFactory(HomeFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    // Sets the fragment's field directly; call it before the fragment reads viewModelFactory.
    fragment.viewModelFactory = viewModelFactory;
  }
}
