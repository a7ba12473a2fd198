/*
 * Lets Dagger obtain an ArtistRepository without any module method. get draws an ArtistDao from
 * repositoryProvider and an ArtistRemoteDataSource from presenterProvider, then newInstance calls
 * the ArtistRepository constructor with them. create and the constructor only store the two
 * providers, so nothing is fetched until get runs.
 */
package org.obnolor.villamassena.di.artists;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.ArtistDao;

/**
 * Builds an ArtistRepository from an ArtistDao and an ArtistRemoteDataSource. Nothing is cached,
 * so every get() yields a new repository.
 */
public final class ArtistRepositoryFactory implements Factory<ArtistRepository> {
  private final Provider<ArtistDao> repositoryProvider;

  private final Provider<ArtistRemoteDataSource> presenterProvider;

  public ArtistRepositoryFactory(Provider<ArtistDao> repositoryProvider,
      Provider<ArtistRemoteDataSource> presenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ArtistRepositoryFactory create(Provider<ArtistDao> repositoryProvider,
      Provider<ArtistRemoteDataSource> presenterProvider) {
    return new ArtistRepositoryFactory(repositoryProvider, presenterProvider);
  }

  /**
   * Static entry for callers already holding a DAO and a remote data source; the arguments go to
   * the constructor unchanged and in the same order.
   */
  public static ArtistRepository newInstance(ArtistDao repository,
      ArtistRemoteDataSource presenter) {
    return new ArtistRepository(repository, presenter);
  }

  @Override
  public ArtistRepository get() {
    // Both providers are asked again on each call, and their results are passed in the order the
    // ArtistRepository constructor takes them.
    return newInstance(repositoryProvider.get(), presenterProvider.get());
  }
}
