/*
 * Builds EventRepository instances for Dagger from a DAO provider and a remote source provider.
 * create wraps the providers in a factory. newInstance calls the repository constructor directly,
 * and get uses it with one value from each provider. newInstance also works with ready objects,
 * bypassing the providers.
 */
package org.obnolor.villamassena.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.EventDao;

/**
 * Dagger factory for EventRepository. Each get() builds a new repository from whatever the two providers
 * return at that moment.
 */
public final class EventRepositoryFactory implements Factory<EventRepository> {
  private final Provider<EventDao> daoProvider;

  private final Provider<EventRemoteDataSource> remoteSourceProvider;

  public EventRepositoryFactory(Provider<EventDao> daoProvider,
      Provider<EventRemoteDataSource> remoteSourceProvider) {
    this.daoProvider = daoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static EventRepositoryFactory create(Provider<EventDao> daoProvider,
      Provider<EventRemoteDataSource> remoteSourceProvider) {
    return new EventRepositoryFactory(daoProvider, remoteSourceProvider);
  }

  public static EventRepository newInstance(EventDao dao, EventRemoteDataSource remoteSource) {
    return new EventRepository(dao, remoteSource);
  }

  @Override
  public EventRepository get() {
    // Each provider is asked once per call, so whether the DAO or remote source is shared depends
    // on those providers' scopes.
    return newInstance(daoProvider.get(), remoteSourceProvider.get());
  }
}
