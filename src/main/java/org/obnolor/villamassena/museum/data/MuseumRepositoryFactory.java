/*
 * Connects Dagger's object graph to MuseumRepository. It keeps providers for the DAO and the
 * remote data source and resolves both only inside get(), so the providers' own scoping decides
 * whether repositories share those objects. The static create and the public constructor are
 * interchangeable ways to build the factory.
 */
package org.obnolor.villamassena.museum.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.MuseumDao;

/**
 * Dagger factory for MuseumRepository. Each get() builds a new repository from whatever the two
 * providers return at that moment.
 */
public final class MuseumRepositoryFactory implements Factory<MuseumRepository> {
  private final Provider<MuseumDao> daoProvider;

  private final Provider<MuseumRemoteDataSource> remoteSourceProvider;

  public MuseumRepositoryFactory(Provider<MuseumDao> daoProvider,
      Provider<MuseumRemoteDataSource> remoteSourceProvider) {
    this.daoProvider = daoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static MuseumRepositoryFactory create(Provider<MuseumDao> daoProvider,
      Provider<MuseumRemoteDataSource> remoteSourceProvider) {
    return new MuseumRepositoryFactory(daoProvider, remoteSourceProvider);
  }

  /**
   * Builds the repository directly. The static form lets other generated code construct it without
   * a factory instance.
   */
  public static MuseumRepository newInstance(MuseumDao dao, MuseumRemoteDataSource remoteSource) {
    return new MuseumRepository(dao, remoteSource);
  }

  @Override
  public MuseumRepository get() {
    // The DAO provider is queried before the remote one, and every call queries both again.
    return newInstance(daoProvider.get(), remoteSourceProvider.get());
  }
}
