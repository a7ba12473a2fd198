package org.obnolor.villamassena.artist.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.artist.repository.PuzzleRepository;

/**
 * Each get() builds a new ArtistListViewModel, taking the repository from the provider at that
 * moment.
 */
public final class ArtistListViewModelFactory implements Factory<ArtistListViewModel> {
  private final Provider<PuzzleRepository> repositoryProvider;

  public ArtistListViewModelFactory(Provider<PuzzleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ArtistListViewModelFactory create(Provider<PuzzleRepository> repositoryProvider) {
    return new ArtistListViewModelFactory(repositoryProvider);
  }

  public static ArtistListViewModel newInstance(PuzzleRepository repository) {
    return new ArtistListViewModel(repository);
  }

  @Override
  public ArtistListViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
