package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleFragment;

/**
 * Typed on PuzzleFragment. The nested factory uses the same type argument.
 */
public interface PuzzleFragmentSubcomponent extends AndroidInjector<PuzzleFragment> {

    interface Factory extends AndroidInjector.Factory<PuzzleFragment> {}
}
