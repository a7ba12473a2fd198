/*
 * Dagger factory for PuzzlesViewModel that holds one repository provider. create matches the
 * constructor, and newInstance builds a view model from a repository that is already resolved.
 */
package org.obnolor.villamassena.artist.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.artist.repository.PuzzleRepository;

/**
 * Each get() builds a new PuzzlesViewModel, taking the repository from the provider at that
 * moment.
 */
public final class PuzzlesViewModelFactory implements Factory<PuzzlesViewModel> {
  private final Provider<PuzzleRepository> repositoryProvider;

  public PuzzlesViewModelFactory(Provider<PuzzleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PuzzlesViewModelFactory create(Provider<PuzzleRepository> repositoryProvider) {
    return new PuzzlesViewModelFactory(repositoryProvider);
  }

  /**
   * get() goes through this method, so changes to how the view model is constructed belong here
   * alone.
   */
  public static PuzzlesViewModel newInstance(PuzzleRepository repository) {
    return new PuzzlesViewModel(repository);
  }

  @Override
  public PuzzlesViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
