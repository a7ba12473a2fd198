/*
 * Supplies SpotlightRepository instances to Dagger. get takes a SpotlightDao and a
 * SpotlightRemoteDataSource from the two providers and passes them to newInstance, which calls the
 * repository constructor. create and the public constructor only store the providers, so neither
 * dependency is looked up until get runs.
 */
package org.obnolor.villamassena.artwork.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.SpotlightDao;

/**
 * Dagger factory for SpotlightRepository. Each get() builds a new repository from whatever the two providers
 * return at that moment.
 */
public final class SpotlightRepositoryFactory implements Factory<SpotlightRepository> {
  private final Provider<SpotlightDao> daoProvider;

  private final Provider<SpotlightRemoteDataSource> remoteSourceProvider;

  public SpotlightRepositoryFactory(Provider<SpotlightDao> daoProvider,
      Provider<SpotlightRemoteDataSource> remoteSourceProvider) {
    this.daoProvider = daoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static SpotlightRepositoryFactory create(Provider<SpotlightDao> daoProvider,
      Provider<SpotlightRemoteDataSource> remoteSourceProvider) {
    return new SpotlightRepositoryFactory(daoProvider, remoteSourceProvider);
  }

  /**
   * Needs no providers, so callers that already hold both dependencies can use it directly. It
   * keeps nothing between calls, so two calls return two separate repositories.
   */
  public static SpotlightRepository newInstance(SpotlightDao dao, SpotlightRemoteDataSource remoteSource) {
    return new SpotlightRepository(dao, remoteSource);
  }

  @Override
  public SpotlightRepository get() {
    return newInstance(daoProvider.get(), remoteSourceProvider.get());
  }
}
