/*
 * Dagger factory for ArtworkDao, read from the app database through AppModule.provideThirdDao. The
 * module and provider are fixed at construction. Each get asks the provider again, so whether the
 * same database and DAO come back depends on that provider, not on this class.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.ArtworkDao;

/**
 * Supplies ArtworkDao. On every get it reads the database from its provider and calls
 * AppModule.provideThirdDao.
 */
public final class ThirdDaoFactory implements Factory<ArtworkDao> {

    private final AppModule module;
    private final Provider<AppDatabase> databaseProvider;

    public ThirdDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ThirdDaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
        return new ThirdDaoFactory(module, databaseProvider);
    }

    public static ArtworkDao proxyProvideThirdDao(AppModule instance, AppDatabase db) {
        ArtworkDao artworkDAO = instance.provideThirdDao(db);
        // Fails with NullPointerException on a null DAO, also for direct callers of this static
        // method.
        Preconditions.checkNotNullFromProvides(artworkDAO);
        return artworkDAO;
    }

    @Override
    public ArtworkDao get() {
        return proxyProvideThirdDao(module, databaseProvider.get());
    }
}
