package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import androidx.lifecycle.j0;

public final class SpotlightFragmentInjector {
	public static void injectViewModelFactory(SpotlightFragment fragment, j0.b factory) {
		fragment.viewModelFactory = factory;
	}
}
