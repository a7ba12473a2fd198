/*
 * Builds ArtworksViewModel for Dagger. Each call to get() takes a repository from the provider and
 * constructs a new ViewModel with it. create wraps a provider, and newInstance skips the provider
 * when a repository is already at hand.
 */
package org.obnolor.villamassena.fragment.artworks.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.artworks.data.ArtworkRepository;

public final class ArtworksViewModelFactory implements Factory<ArtworksViewModel> {
  private final Provider<ArtworkRepository> repositoryProvider;

  public ArtworksViewModelFactory(Provider<ArtworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ArtworksViewModelFactory create(Provider<ArtworkRepository> repositoryProvider) {
    return new ArtworksViewModelFactory(repositoryProvider);
  }

  public static ArtworksViewModel newInstance(ArtworkRepository repository) {
    return new ArtworksViewModel(repository);
  }

  @Override
  public ArtworksViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
