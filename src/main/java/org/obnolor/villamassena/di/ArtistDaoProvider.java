/*
 * Hands the AppDatabase from databaseProvider, with the module, to the static
 * proxyProvideArtistDao; get() and that static method share this one path, and create() only
 * constructs the factory.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.SpotlightDao;

/**
 * Supplies the SpotlightDao returned by AppModule.provideEighthDao for the database taken from
 * databaseProvider.
 */
public final class ArtistDaoProvider implements Factory<SpotlightDao> {
    
    private final AppModule module;
    
    private final Provider<AppDatabase> databaseProvider;
    
    public ArtistDaoProvider(AppModule module, Provider<AppDatabase> databaseProvider) {
        super();
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    
    @java.lang.Override
    public SpotlightDao get() {
        // Each get() does a fresh database lookup and a fresh module call; nothing is cached here.
        return ArtistDaoProvider.proxyProvideArtistDao(module, databaseProvider.get());
    }
    
    public static ArtistDaoProvider create(AppModule module,
                                           Provider<AppDatabase> databaseProvider) {
        return new ArtistDaoProvider(module, databaseProvider);
    }
    
    public static SpotlightDao proxyProvideArtistDao(AppModule instance, AppDatabase database) {
        SpotlightDao dao = instance.provideEighthDao(database);
        // A null dao fails here as a NullPointerException instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
