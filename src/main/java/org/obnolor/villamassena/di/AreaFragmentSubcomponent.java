package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.area.ui.detail.AreaFragment;

/**
 * Typed to AreaFragment. Its Factory declares nothing beyond AndroidInjector.Factory.
 */
public interface AreaFragmentSubcomponent extends AndroidInjector<AreaFragment> {
    
    interface Factory extends AndroidInjector.Factory<AreaFragment> {
    }
}
