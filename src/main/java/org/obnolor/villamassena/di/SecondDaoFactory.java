package org.obnolor.villamassena.di;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.ArtistDao;

/**
 * Supplies ArtistDao. On every get it reads the database from its provider and calls
 * AppModule.provideSecondDao.
 */
public final class SecondDaoFactory implements h.b.d<ArtistDao> {

    private final AppModule module;
    private final i.a.a<AppDatabase> databaseProvider;

    public SecondDaoFactory(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static SecondDaoFactory create(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        return new SecondDaoFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be called with any AppModule instance and no factory.
     */
    public static ArtistDao proxyProvideSecondDao(AppModule instance, AppDatabase db) {
        ArtistDao artworkDAO = instance.provideSecondDao(db);
        h.b.h_2.e(artworkDAO);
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
