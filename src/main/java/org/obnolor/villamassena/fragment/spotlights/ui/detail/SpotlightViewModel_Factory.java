/*
 * Dagger factory for SpotlightViewModel. get takes a SpotlightRepository from the provider and
 * builds the view model through newInstance.
 */
package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import org.obnolor.villamassena.artwork.repository.SpotlightRepository;

public final class SpotlightViewModel_Factory
	implements dagger.internal.Factory<SpotlightViewModel> {

	private final javax.inject.Provider<SpotlightRepository> repositoryProvider;

	public SpotlightViewModel_Factory(javax.inject.Provider<SpotlightRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public SpotlightViewModel get() {
		// Each call builds a new view model whose id is unset, so setId is still needed before its
		// result is read.
		return newInstance(this.repositoryProvider.get());
	}

	public static SpotlightViewModel_Factory create(javax.inject.Provider<SpotlightRepository> repositoryProvider) {
		return new SpotlightViewModel_Factory(repositoryProvider);
	}

	public static SpotlightViewModel newInstance(SpotlightRepository repository) {
		return new SpotlightViewModel(repository);
	}
}
