/*
 * Lets Dagger build SpotlightsViewModel. get asks the provider for a SpotlightRepository and
 * passes it to newInstance, which calls the view model's constructor directly. create and the
 * constructor only store the provider, so the repository is not looked up until get runs.
 */
package org.obnolor.villamassena.artwork.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.artwork.repository.SpotlightRepository;

/**
 * Each get() builds a new SpotlightsViewModel, taking the repository from the provider at that
 * moment.
 */
public final class SpotlightsViewModelFactory implements Factory<SpotlightsViewModel> {
  private final Provider<SpotlightRepository> repositoryProvider;

  public SpotlightsViewModelFactory(Provider<SpotlightRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SpotlightsViewModelFactory create(Provider<SpotlightRepository> repositoryProvider) {
    return new SpotlightsViewModelFactory(repositoryProvider);
  }

  /**
   * No provider is involved here; the caller supplies the repository itself.
   */
  public static SpotlightsViewModel newInstance(SpotlightRepository repository) {
    return new SpotlightsViewModel(repository);
  }

  @Override
  public SpotlightsViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
