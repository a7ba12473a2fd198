/*
 * Dagger factory that builds an AreaBeaconRepository from an AreaDao provider and a BeaconDao
 * provider; get() pulls one value from each provider and passes both to newInstance().
 */
package org.obnolor.villamassena.application.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.AreaDao;
import org.obnolor.villamassena.db.dao.BeaconDao;

public final class AppComponentFactory implements Factory<AreaBeaconRepository> {

    /**
     * Supplies the AreaDao, which is passed first to the repository constructor.
     */
    private final Provider<AreaDao> localStoreProvider;
    /**
     * Supplies the BeaconDao, which is passed second.
     */
    private final Provider<BeaconDao> remoteSourceProvider;

    public AppComponentFactory(Provider<AreaDao> localStoreProvider, Provider<BeaconDao> remoteSourceProvider) {
        this.localStoreProvider = localStoreProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    public static AppComponentFactory create(Provider<AreaDao> localStoreProvider, Provider<BeaconDao> remoteSourceProvider) {
        return new AppComponentFactory(localStoreProvider, remoteSourceProvider);
    }

    /**
     * Argument order matches the repository constructor: AreaDao first, then BeaconDao.
     */
    public static AreaBeaconRepository newInstance(AreaDao localStore, BeaconDao remoteSource) {
        return new AreaBeaconRepository(localStore, remoteSource);
    }

    @Override
    public AreaBeaconRepository get() {
        // Each call asks both providers again, so whether the DAOs are shared depends on how those
        // providers are bound.
        return newInstance(localStoreProvider.get(), remoteSourceProvider.get());
    }
}
