/*
 * Sets a SpotlightFragment's view model factory by writing its viewModelFactory field directly.
 */
package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import androidx.lifecycle.ViewModelProvider;

public final class SpotlightFragmentInjector {
	public static void injectViewModelFactory(SpotlightFragment fragment, ViewModelProvider.Factory factory) {
		fragment.viewModelFactory = factory;
	}
}
