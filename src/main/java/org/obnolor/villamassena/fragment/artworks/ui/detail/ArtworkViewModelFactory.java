/*
 * Creates ArtworkViewModel instances for dependency injection. Each get call takes a repository
 * from the provider and passes it to a new view model.
 */
package org.obnolor.villamassena.fragment.artworks.ui.detail;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.obnolor.villamassena.artworks.data.ArtworkRepository;

public final class ArtworkViewModelFactory implements Factory<ArtworkViewModel> {
  private final Provider<ArtworkRepository> repositoryProvider;

  @Override
  public ArtworkViewModel get() {
    // Builds a new view model on every call; whether the repository is shared between them depends
    // on the provider.
    return newInstance((ArtworkRepository)this.repositoryProvider.get());
  }

  public static ArtworkViewModelFactory create(Provider<ArtworkRepository> repositoryProvider) {
    return new ArtworkViewModelFactory(repositoryProvider);
  }

  public static ArtworkViewModel newInstance(ArtworkRepository repository) {
    return new ArtworkViewModel(repository);
  }

  public ArtworkViewModelFactory(Provider<ArtworkRepository> repositoryProvider) {
    super();
    this.repositoryProvider = repositoryProvider;
  }
}
