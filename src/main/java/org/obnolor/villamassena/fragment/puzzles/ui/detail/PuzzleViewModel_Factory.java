package org.obnolor.villamassena.fragment.puzzles.ui.detail;

import org.obnolor.villamassena.artist.repository.PuzzleRepository;

/**
 * Each get() builds a new view model, taking the repository from the provider at that moment.
 */
public final class PuzzleViewModel_Factory
	implements h.b.d<PuzzleViewModel> {

	private final i.a.a<PuzzleRepository> repositoryProvider;

	public PuzzleViewModel_Factory(i.a.a<PuzzleRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public PuzzleViewModel get() {
		return newInstance(this.repositoryProvider.get());
	}

	public static PuzzleViewModel_Factory create(i.a.a<PuzzleRepository> repositoryProvider) {
		return new PuzzleViewModel_Factory(repositoryProvider);
	}

	public static PuzzleViewModel newInstance(PuzzleRepository repository) {
		return new PuzzleViewModel(repository);
	}
}
