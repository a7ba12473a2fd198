/*
 * Lets Dagger obtain a MuseumDao from AppModule.provideSixthDao. The constructor stores the module
 * and an AppDatabase provider. get reads the database on every call and passes both to the static
 * proxy, which calls the module and checks the result. The factory holds no DAO itself, so any
 * sharing comes from the module or the database provider.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.MuseumDao;

/**
 * Supplies MuseumDao. On every get it reads the database from its provider and calls
 * AppModule.provideSixthDao.
 */
public final class MuseumDaoFactory implements Factory<MuseumDao> {

    private final AppModule module;
    private final Provider<AppDatabase> databaseProvider;

    public MuseumDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static MuseumDaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
        return new MuseumDaoFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be called with any AppModule instance and no factory.
     */
    public static MuseumDao proxyProvideSixthDao(AppModule instance, AppDatabase db) {
        MuseumDao placeDAO = instance.provideSixthDao(db);
        // A null from provideSixthDao throws a NullPointerException here, so get never returns
        // null.
        Preconditions.checkNotNullFromProvides(placeDAO);
        return placeDAO;
    }

    /**
     * Nothing is cached here. Each call reads the provider and calls the module again.
     */
    @Override
    public MuseumDao get() {
        return proxyProvideSixthDao(module, databaseProvider.get());
    }
}
