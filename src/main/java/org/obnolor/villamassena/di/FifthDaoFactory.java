/*
 * Dagger factory that yields EventDao from the app database. The static proxyProvideFifthDao lets
 * a caller that already holds a module and a database skip the provider. get goes through that
 * method too, so both paths share the same null check.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.EventDao;

/**
 * Supplies EventDao. On every get it reads the database from its provider and calls
 * AppModule.provideFifthDao.
 */
public final class FifthDaoFactory implements Factory<EventDao> {

    private final AppModule module;
    private final Provider<AppDatabase> databaseProvider;

    public FifthDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FifthDaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
        return new FifthDaoFactory(module, databaseProvider);
    }

    public static EventDao proxyProvideFifthDao(AppModule instance, AppDatabase db) {
        EventDao artworkDAO = instance.provideFifthDao(db);
        // Throws NullPointerException when the module returns null, so neither get nor a direct
        // caller receives a null DAO.
        Preconditions.checkNotNullFromProvides(artworkDAO);
        return artworkDAO;
    }

    @Override
    public EventDao get() {
        return proxyProvideFifthDao(module, databaseProvider.get());
    }
}
