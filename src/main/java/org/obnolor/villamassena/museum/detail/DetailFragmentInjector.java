/*
 * Assigns a view-model factory directly into a MuseumDetailFragment's public field, which its
 * onCreateView later reads.
 */
package org.obnolor.villamassena.museum.detail;

import androidx.lifecycle.ViewModelProvider;

public final class DetailFragmentInjector {
	public static void setViewModelFactory(MuseumDetailFragment fragment,
																				ViewModelProvider.Factory viewModelFactory) {
		fragment.viewModelFactory = viewModelFactory;
	}
}
