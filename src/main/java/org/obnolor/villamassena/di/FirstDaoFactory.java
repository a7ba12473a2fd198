package org.obnolor.villamassena.di;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.ArtworkDao;

/**
 * Supplies ArtworkDao. On every get it reads the database from its provider and calls
 * AppModule.provideFirstDao.
 */
public final class FirstDaoFactory implements h.b.d<ArtworkDao> {

    private final AppModule module;
    private final i.a.a<AppDatabase> databaseProvider;

    public FirstDaoFactory(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FirstDaoFactory create(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        return new FirstDaoFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be called with any AppModule instance and no factory.
     */
    public static ArtworkDao proxyProvideFirstDao(AppModule instance, AppDatabase db) {
        ArtworkDao artworkDAO = instance.provideFirstDao(db);
        h.b.h_2.e(artworkDAO);
        return artworkDAO;
    }

    /**
     * Nothing is cached here. Each call reads the provider and calls the module again.
     */
    @Override
    public ArtworkDao get() {
        return proxyProvideFirstDao(module, databaseProvider.get());
    }
}
