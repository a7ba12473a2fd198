/*
 * Writes the given view model factory straight into an EventFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package org.obnolor.villamassena.fragment.events.ui.detail;

import androidx.lifecycle.ViewModelProvider;

public final class EventFragmentInjector {
    public static void injectViewModelFactory(EventFragment eventFragment, ViewModelProvider.Factory viewModelFactory) {
        eventFragment.viewModelFactory = viewModelFactory;
    }
}
