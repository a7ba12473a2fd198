package org.obnolor.villamassena.artwork.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.artwork.repository.SpotLightRepository;

/**
 * Each get() builds a new ArtworkViewModel, taking the repository from the provider at that
 * moment.
 */
public final class ArtworkViewModelFactory implements Factory<ArtworkViewModel> {
  private final Provider<SpotLightRepository> repositoryProvider;

  public ArtworkViewModelFactory(Provider<SpotLightRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ArtworkViewModelFactory create(Provider<SpotLightRepository> repositoryProvider) {
    return new ArtworkViewModelFactory(repositoryProvider);
  }

  public static ArtworkViewModel newInstance(SpotLightRepository repository) {
    return new ArtworkViewModel(repository);
  }

  @Override
  public ArtworkViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
