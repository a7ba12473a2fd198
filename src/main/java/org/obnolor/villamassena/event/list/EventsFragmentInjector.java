/*
 * Static member injector that hands EventsFragment the ViewModelProvider.Factory it uses to obtain
 * its ViewModels.
 */
package org.obnolor.villamassena.event.list;

import androidx.lifecycle.ViewModelProvider;

public final class EventsFragmentInjector {
  public static void injectViewModelFactory(EventsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    // Sets the fragment's field directly; call it before the fragment reads viewModelFactory.
    fragment.viewModelFactory = viewModelFactory;
  }
}
