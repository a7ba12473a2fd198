/*
 * Dagger factory that yields BeaconDao. The number follows AppModule's DAO ordering only, since
 * the module's fourth repository is the event source. get fetches the database on each call and
 * goes through the static proxyProvideFourthDao, which callers may also use directly.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.BeaconDao;

/**
 * Supplies BeaconDao. On every get it reads the database from its provider and calls
 * AppModule.provideFourthDao.
 */
public final class FourthDaoFactory implements Factory<BeaconDao> {

    private final AppModule module;
    private final Provider<AppDatabase> databaseProvider;

    public FourthDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FourthDaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
        return new FourthDaoFactory(module, databaseProvider);
    }

    public static BeaconDao proxyProvideFourthDao(AppModule instance, AppDatabase db) {
        BeaconDao artworkDAO = instance.provideFourthDao(db);
        // Throws NullPointerException when provideFourthDao returns null, so callers of get
        // receive a DAO or an exception, never null.
        Preconditions.checkNotNullFromProvides(artworkDAO);
        return artworkDAO;
    }

    @Override
    public BeaconDao get() {
        return proxyProvideFourthDao(module, databaseProvider.get());
    }
}
