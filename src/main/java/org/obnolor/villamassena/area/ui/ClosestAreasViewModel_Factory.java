package org.obnolor.villamassena.area.ui;

import org.obnolor.villamassena.area.data.AreaRepository;

/**
 * Each get() builds a new view model, taking the repository from the provider at that moment.
 */
public final class ClosestAreasViewModel_Factory
	implements h.b.d<ClosestAreasViewModel> {

	private final i.a.a<AreaRepository> repositoryProvider;

	public ClosestAreasViewModel_Factory(i.a.a<AreaRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public ClosestAreasViewModel get() {
		return newInstance(this.repositoryProvider.get());
	}

	public static ClosestAreasViewModel_Factory create(i.a.a<AreaRepository> repositoryProvider) {
		return new ClosestAreasViewModel_Factory(repositoryProvider);
	}

	public static ClosestAreasViewModel newInstance(AreaRepository repository) {
		return new ClosestAreasViewModel(repository);
	}
}
