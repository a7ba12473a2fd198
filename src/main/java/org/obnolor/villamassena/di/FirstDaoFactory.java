/*
 * Dagger factory for AreaDao. The constructor and create only store the module and the database
 * provider, and nothing touches the database until get. get fetches the database and passes it
 * through proxyProvideFirstDao, which a caller holding its own module and database can also use
 * directly.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.AreaDao;

/**
 * Supplies AreaDao. On every get it reads the database from its provider and calls
 * AppModule.provideFirstDao.
 */
public final class FirstDaoFactory implements Factory<AreaDao> {

    private final AppModule module;
    private final Provider<AppDatabase> databaseProvider;

    public FirstDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FirstDaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
        return new FirstDaoFactory(module, databaseProvider);
    }

    public static AreaDao proxyProvideFirstDao(AppModule instance, AppDatabase db) {
        AreaDao artworkDAO = instance.provideFirstDao(db);
        // A null from provideFirstDao throws NullPointerException here instead of reaching an
        // injected field.
        Preconditions.checkNotNullFromProvides(artworkDAO);
        return artworkDAO;
    }

    @Override
    public AreaDao get() {
        return proxyProvideFirstDao(module, databaseProvider.get());
    }
}
