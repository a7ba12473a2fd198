package org.obnolor.villamassena.fragment.puzzles.ui.detail;

import androidx.lifecycle.j0;

public final class PuzzleFragmentInjector {
	/**
	 * Writes the field directly, so it must stay accessible from this package.
	 */
	public static void injectViewModelFactory(PuzzleFragment fragment, j0.b factory) {
		fragment.viewModelFactory = factory;
	}
}
