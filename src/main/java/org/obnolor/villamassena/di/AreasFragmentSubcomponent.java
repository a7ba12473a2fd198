package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.area.ui.AreaFragment2;

/**
 * Typed to AreaFragment2. Its Factory declares nothing beyond AndroidInjector.Factory.
 */
public interface AreasFragmentSubcomponent extends AndroidInjector<AreaFragment2> {
    
    interface Factory extends AndroidInjector.Factory<AreaFragment2> {
    }
}
