package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import org.obnolor.villamassena.artwork.repository.SpotLightRepository;

/**
 * Each get() builds a new view model, taking the repository from the provider at that moment.
 */
public final class SpotlightViewModel_Factory
	implements h.b.d<SpotlightViewModel> {

	private final i.a.a<SpotLightRepository> repositoryProvider;

	public SpotlightViewModel_Factory(i.a.a<SpotLightRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public SpotlightViewModel get() {
		return newInstance(this.repositoryProvider.get());
	}

	public static SpotlightViewModel_Factory create(i.a.a<SpotLightRepository> repositoryProvider) {
		return new SpotlightViewModel_Factory(repositoryProvider);
	}

	public static SpotlightViewModel newInstance(SpotLightRepository repository) {
		return new SpotlightViewModel(repository);
	}
}
