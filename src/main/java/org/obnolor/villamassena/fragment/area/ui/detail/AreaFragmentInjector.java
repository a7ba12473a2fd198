/*
 * Sets AreaFragment.viewModelFactory directly, so that field must stay reachable from this
 * package.
 */
package org.obnolor.villamassena.fragment.area.ui.detail;

import androidx.lifecycle.ViewModelProvider;

public final class AreaFragmentInjector {
    
    public static void injectViewModelFactory(AreaFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
