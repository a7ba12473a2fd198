/*
 * Lets dagger.android inject a PuzzlesFragment: its Factory creates this injector for a fragment
 * instance, whose inject call then fills that fragment's dependencies.
 */
package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.artist.viewmodel.PuzzlesFragment;

/**
 * Typed on PuzzlesFragment. The nested factory uses the same type argument.
 */
public interface PuzzlesFragmentSubcomponent extends AndroidInjector<PuzzlesFragment> {

    interface Factory extends AndroidInjector.Factory<PuzzlesFragment> {}
}
