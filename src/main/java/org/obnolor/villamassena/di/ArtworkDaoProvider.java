/*
 * Hands the AppDatabase from databaseProvider, with the module, to the static
 * proxyProvideArtworkDao; get() and that static method share this one path, and create() only
 * constructs the factory.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.puzzle.PuzzleDao;

/**
 * Supplies the PuzzleDao returned by AppModule.provideSeventhDao for the database taken from
 * databaseProvider.
 */
public final class ArtworkDaoProvider implements Factory<PuzzleDao> {
    
    private final AppModule module;
    
    private final Provider<AppDatabase> databaseProvider;
    
    public ArtworkDaoProvider(AppModule module, Provider<AppDatabase> databaseProvider) {
        super();
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    
    @java.lang.Override
    public PuzzleDao get() {
        // Each get() does a fresh database lookup and a fresh module call; nothing is cached here.
        return ArtworkDaoProvider.proxyProvideArtworkDao(module, databaseProvider.get());
    }
    
    public static ArtworkDaoProvider create(AppModule module,
                                            Provider<AppDatabase> databaseProvider) {
        return new ArtworkDaoProvider(module, databaseProvider);
    }
    
    public static PuzzleDao proxyProvideArtworkDao(AppModule instance, AppDatabase database) {
        PuzzleDao dao = instance.provideSeventhDao(database);
        // A null dao fails here as a NullPointerException instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
