/*
 * Lets Dagger obtain an ArtistDao from AppModule.provideSecondDao. The constructor keeps the
 * module and an AppDatabase provider. get reads the database anew and passes both to the static
 * proxy, which calls the module. Whether repeated calls share one DAO depends on what the module
 * and the database provider return.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.ArtistDao;

/**
 * Supplies ArtistDao. On every get it reads the database from its provider and calls
 * AppModule.provideSecondDao.
 */
public final class ArtistDaoFactory implements Factory<ArtistDao> {

    private final AppModule module;
    private final Provider<AppDatabase> databaseProvider;

    public ArtistDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ArtistDaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
        return new ArtistDaoFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be called with any AppModule instance and no factory.
     */
    public static ArtistDao proxyProvideSecondDao(AppModule instance, AppDatabase db) {
        ArtistDao artworkDAO = instance.provideSecondDao(db);
        // A null from provideSecondDao makes this throw a NullPointerException, so get never
        // returns null.
        Preconditions.checkNotNullFromProvides(artworkDAO);
        return artworkDAO;
    }

    /**
     * Nothing is cached here. Each call reads the provider and calls the module again.
     */
    @Override
    public ArtistDao get() {
        return proxyProvideSecondDao(module, databaseProvider.get());
    }
}
