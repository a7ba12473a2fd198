/*
 * Lets dagger.android inject an AreasFragment: the Factory creates this injector for a given
 * fragment, and its inject call fills that fragment's dependencies.
 */
package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.area.ui.AreasFragment;

/**
 * Typed to AreasFragment. Its Factory declares nothing beyond AndroidInjector.Factory.
 */
public interface AreasFragmentSubcomponent extends AndroidInjector<AreasFragment> {
    
    interface Factory extends AndroidInjector.Factory<AreasFragment> {
    }
}
