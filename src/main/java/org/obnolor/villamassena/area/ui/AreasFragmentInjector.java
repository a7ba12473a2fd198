/*
 * Member injection for AreasFragment: stores the ViewModelProvider.Factory that onCreateView then
 * uses to obtain ClosestAreasViewModel.
 */
package org.obnolor.villamassena.area.ui;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings("WeakerAccess")
public final class AreasFragmentInjector {

	/**
	 * Writes the field directly, so it must stay accessible from this package.
	 */
	public static void injectViewModelFactory(AreasFragment fragment, ViewModelProvider.Factory factory) {
		fragment.viewModelFactory = factory;
	}
}
