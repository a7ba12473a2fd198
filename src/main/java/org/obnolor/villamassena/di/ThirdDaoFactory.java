package org.obnolor.villamassena.di;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.CollectionDao;

/**
 * Supplies CollectionDao. On every get it reads the database from its provider and calls
 * AppModule.provideThirdDao.
 */
public final class ThirdDaoFactory implements h.b.d<CollectionDao> {

    private final AppModule module;
    private final i.a.a<AppDatabase> databaseProvider;

    public ThirdDaoFactory(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ThirdDaoFactory create(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        return new ThirdDaoFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be called with any AppModule instance and no factory.
     */
    public static CollectionDao proxyProvideThirdDao(AppModule instance, AppDatabase db) {
        CollectionDao artworkDAO = instance.provideThirdDao(db);
        h.b.h_2.e(artworkDAO);
        return artworkDAO;
    }

    /**
     * Nothing is cached here. Each call reads the provider and calls the module again.
     */
    @Override
    public CollectionDao get() {
        return proxyProvideThirdDao(module, databaseProvider.get());
    }
}
