package org.obnolor.villamassena.area.ui;

import androidx.lifecycle.j0;

@SuppressWarnings("WeakerAccess")
public final class ClosestAreasFragmentInjector {

	/**
	 * Writes the field directly, so it must stay accessible from this package.
	 */
	public static void injectViewModelFactory(AreaFragment2 fragment, j0.b factory) {
		fragment.viewModelFactory = factory;
	}
}
