/*
 * Creates ArtistViewModel instances for dependency injection. Each get call takes a repository
 * from the provider and passes it to a new view model.
 */
package org.obnolor.villamassena.fragment.artist.ui.detail;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.obnolor.villamassena.di.artists.ArtistRepository;

public final class ArtistViewModelFactory implements Factory<ArtistViewModel> {
  private final Provider<ArtistRepository> repositoryProvider;

  @Override
  public ArtistViewModel get() {
    // Builds a new view model on every call; whether the repository is shared between them depends
    // on the provider.
    return newInstance((ArtistRepository)this.repositoryProvider.get());
  }

  public static ArtistViewModelFactory create(Provider<ArtistRepository> repositoryProvider) {
    return new ArtistViewModelFactory(repositoryProvider);
  }

  public static ArtistViewModel newInstance(ArtistRepository repository) {
    return new ArtistViewModel(repository);
  }

  public ArtistViewModelFactory(Provider<ArtistRepository> repositoryProvider) {
    super();
    this.repositoryProvider = repositoryProvider;
  }
}
