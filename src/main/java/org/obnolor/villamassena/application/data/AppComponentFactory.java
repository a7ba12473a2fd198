package org.obnolor.villamassena.application.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.PhotoDao;

/**
 * Produces AreaBeaconRepository despite the class name. get() builds a new instance on every call
 * from fresh provider values; nothing is cached here.
 */
public final class AppComponentFactory implements Factory<AreaBeaconRepository> {

    private final Provider<ArtworkDao> localStoreProvider;
    private final Provider<PhotoDao> remoteSourceProvider;

    public AppComponentFactory(Provider<ArtworkDao> localStoreProvider, Provider<PhotoDao> remoteSourceProvider) {
        this.localStoreProvider = localStoreProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    public static AppComponentFactory create(Provider<ArtworkDao> localStoreProvider, Provider<PhotoDao> remoteSourceProvider) {
        return new AppComponentFactory(localStoreProvider, remoteSourceProvider);
    }

    /**
     * Argument order matches the repository constructor: ArtworkDao first, then PhotoDao.
     */
    public static AreaBeaconRepository newInstance(ArtworkDao localStore, PhotoDao remoteSource) {
        return new AreaBeaconRepository(localStore, remoteSource);
    }

    @Override
    public AreaBeaconRepository get() {
        return newInstance(localStoreProvider.get(), remoteSourceProvider.get());
    }
}
