/*
 * Dagger factory for ClosestAreasViewModel. get takes an AreaRepository from the provider and
 * builds the view model through newInstance.
 */
package org.obnolor.villamassena.area.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.area.data.AreaRepository;

public final class ClosestAreasViewModel_Factory
	implements Factory<ClosestAreasViewModel> {

	private final Provider<AreaRepository> repositoryProvider;

	public ClosestAreasViewModel_Factory(Provider<AreaRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public ClosestAreasViewModel get() {
		// Builds a new view model on every call, and each construction calls getAreas on the
		// repository again.
		return newInstance(this.repositoryProvider.get());
	}

	public static ClosestAreasViewModel_Factory create(Provider<AreaRepository> repositoryProvider) {
		return new ClosestAreasViewModel_Factory(repositoryProvider);
	}

	public static ClosestAreasViewModel newInstance(AreaRepository repository) {
		return new ClosestAreasViewModel(repository);
	}
}
