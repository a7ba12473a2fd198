package org.obnolor.villamassena.di;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.PhotoDao;

/**
 * Supplies PhotoDao. On every get it reads the database from its provider and calls
 * AppModule.provideFourthDao.
 */
public final class FourthDaoFactory implements h.b.d<PhotoDao> {

    private final AppModule module;
    private final i.a.a<AppDatabase> databaseProvider;

    public FourthDaoFactory(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FourthDaoFactory create(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        return new FourthDaoFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be called with any AppModule instance and no factory.
     */
    public static PhotoDao proxyProvideFourthDao(AppModule instance, AppDatabase db) {
        PhotoDao artworkDAO = instance.provideFourthDao(db);
        h.b.h_2.e(artworkDAO);
        return artworkDAO;
    }

    /**
     * Nothing is cached here. Each call reads the provider and calls the module again.
     */
    @Override
    public PhotoDao get() {
        return proxyProvideFourthDao(module, databaseProvider.get());
    }
}
