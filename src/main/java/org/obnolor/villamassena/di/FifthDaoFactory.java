package org.obnolor.villamassena.di;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.ArtworkDao2;

/**
 * Supplies ArtworkDao2. On every get it reads the database from its provider and calls
 * AppModule.provideFifthDao.
 */
public final class FifthDaoFactory implements h.b.d<ArtworkDao2> {

    private final AppModule module;
    private final i.a.a<AppDatabase> databaseProvider;

    public FifthDaoFactory(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FifthDaoFactory create(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        return new FifthDaoFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be called with any AppModule instance and no factory.
     */
    public static ArtworkDao2 proxyProvideFifthDao(AppModule instance, AppDatabase db) {
        ArtworkDao2 artworkDAO = instance.provideFifthDao(db);
        h.b.h_2.e(artworkDAO);
        return artworkDAO;
    }

    /**
     * Nothing is cached here. Each call reads the provider and calls the module again.
     */
    @Override
    public ArtworkDao2 get() {
        return proxyProvideFifthDao(module, databaseProvider.get());
    }
}
