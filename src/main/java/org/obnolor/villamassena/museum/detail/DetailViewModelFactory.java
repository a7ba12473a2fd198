/*
 * Provides DetailViewModel instances for dependency injection. get pulls a MuseumRepository from
 * the held Provider on every call and passes it to newInstance, so each call returns a new view
 * model. The static create and newInstance expose the same two steps without an instance.
 */
package org.obnolor.villamassena.museum.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.museum.data.MuseumRepository;

public final class DetailViewModelFactory implements Factory<DetailViewModel> {
	private final Provider<MuseumRepository> repositoryProvider;

	public DetailViewModelFactory(Provider<MuseumRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static DetailViewModelFactory create(Provider<MuseumRepository> repositoryProvider) {
		return new DetailViewModelFactory(repositoryProvider);
	}

	public static DetailViewModel newInstance(MuseumRepository repository) {
		return new DetailViewModel(repository);
	}

	@Override
	public DetailViewModel get() {
		return newInstance(repositoryProvider.get());
	}
}
