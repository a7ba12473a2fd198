/*
 * Builds ArtworkRepository instances for Dagger. The factory holds four providers, one each for
 * ArtworkDao, ArtistDao, BeaconDao and ArtworkRemoteDataSource. On each call, get() asks every
 * provider for a value and passes the four results to the repository constructor. The static
 * create and newInstance methods let callers either wrap providers in a factory or build a
 * repository straight from dependencies they already have.
 */
package org.obnolor.villamassena.artworks.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.ArtistDao;
import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.BeaconDao;

public final class ArtworkRepositoryFactory implements Factory<ArtworkRepository> {
  /**
   * Supplies the ArtworkDao, the repository's first constructor argument; the other three
   * providers follow in the same order as the repository constructor's parameters.
   */
  private final Provider<ArtworkDao> serviceProvider;

  private final Provider<ArtistDao> repositoryProvider;

  private final Provider<BeaconDao> dataSourceProvider;

  private final Provider<ArtworkRemoteDataSource> localCacheProvider;

  public ArtworkRepositoryFactory(Provider<ArtworkDao> serviceProvider,
      Provider<ArtistDao> repositoryProvider, Provider<BeaconDao> dataSourceProvider,
      Provider<ArtworkRemoteDataSource> localCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.localCacheProvider = localCacheProvider;
  }

  public static ArtworkRepositoryFactory create(Provider<ArtworkDao> serviceProvider,
      Provider<ArtistDao> repositoryProvider, Provider<BeaconDao> dataSourceProvider,
      Provider<ArtworkRemoteDataSource> localCacheProvider) {
    return new ArtworkRepositoryFactory(serviceProvider, repositoryProvider, dataSourceProvider, localCacheProvider);
  }

  /**
   * Calls the repository constructor directly, so it needs no providers; get() routes through here
   * once each provider has been resolved.
   */
  public static ArtworkRepository newInstance(ArtworkDao service, ArtistDao repository,
      BeaconDao dataSource, ArtworkRemoteDataSource localCache) {
    return new ArtworkRepository(service, repository, dataSource, localCache);
  }

  @Override
  public ArtworkRepository get() {
    // Providers are queried in constructor order: ArtworkDao, ArtistDao, BeaconDao, then
    // ArtworkRemoteDataSource. Each has a distinct type, so swapping two of them would not
    // compile.
    return newInstance(serviceProvider.get(), repositoryProvider.get(), dataSourceProvider.get(), localCacheProvider.get());
  }
}
