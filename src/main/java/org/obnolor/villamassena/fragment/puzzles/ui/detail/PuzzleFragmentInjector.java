/*
 * Sets a PuzzleFragment's view model factory by writing its viewModelFactory field directly.
 */
package org.obnolor.villamassena.fragment.puzzles.ui.detail;

import androidx.lifecycle.ViewModelProvider;

public final class PuzzleFragmentInjector {
	public static void injectViewModelFactory(PuzzleFragment fragment, ViewModelProvider.Factory factory) {
		fragment.viewModelFactory = factory;
	}
}
