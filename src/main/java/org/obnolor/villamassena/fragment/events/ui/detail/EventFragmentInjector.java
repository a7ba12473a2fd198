package org.obnolor.villamassena.fragment.events.ui.detail;

import androidx.lifecycle.j0;

public final class EventFragmentInjector {
    /**
     * Writes the fragment's viewModelFactory field directly, with no null check of its own.
     */
    public static void injectViewModelFactory(EventFragment eventFragment, j0.b viewModelFactory) {
        eventFragment.viewModelFactory = viewModelFactory;
    }
}
