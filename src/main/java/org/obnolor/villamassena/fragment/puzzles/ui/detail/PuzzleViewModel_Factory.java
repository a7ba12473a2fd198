/*
 * Dagger factory that builds PuzzleViewModel instances. get takes a PuzzleRepository from the
 * provider and constructs the view model through newInstance.
 */
package org.obnolor.villamassena.fragment.puzzles.ui.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.artist.repository.PuzzleRepository;

public final class PuzzleViewModel_Factory
	implements Factory<PuzzleViewModel> {

	private final Provider<PuzzleRepository> repositoryProvider;

	public PuzzleViewModel_Factory(Provider<PuzzleRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public PuzzleViewModel get() {
		// Nothing is cached; each call asks the provider again and builds a new view model.
		return newInstance(this.repositoryProvider.get());
	}

	public static PuzzleViewModel_Factory create(Provider<PuzzleRepository> repositoryProvider) {
		return new PuzzleViewModel_Factory(repositoryProvider);
	}

	public static PuzzleViewModel newInstance(PuzzleRepository repository) {
		return new PuzzleViewModel(repository);
	}
}
