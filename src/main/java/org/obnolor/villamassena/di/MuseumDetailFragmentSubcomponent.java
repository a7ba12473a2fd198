/*
 * Lets dagger.android inject a MuseumDetailFragment: its Factory creates this injector for a given
 * fragment, whose inject call then fills the fragment's dependencies.
 */
package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.museum.detail.MuseumDetailFragment;

/**
 * Typed on MuseumDetailFragment. The nested factory uses the same type argument.
 */
public interface MuseumDetailFragmentSubcomponent extends AndroidInjector<MuseumDetailFragment> {

    interface Factory extends AndroidInjector.Factory<MuseumDetailFragment> {}
}
