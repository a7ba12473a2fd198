package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleFragment;

/**
 * Typed on PuzzleFragment. The nested builder uses the same type argument.
 */
public interface PuzzleFragmentSubcomponent extends h.a.b<PuzzleFragment> {

    interface PuzzleFragmentSubcomponentBuilder extends h.a.b.a<PuzzleFragment> {}
}
