package org.obnolor.villamassena.di;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.dao.feature.FeatureDao;

/**
 * Supplies the FeatureDao returned by AppModule.provideArtworkDao for the database taken from
 * databaseProvider.
 */
public final class ArtworkDaoProvider implements h.b.d<FeatureDao> {
    
    private final AppModule module;
    
    private final i.a.a<AppDatabase> databaseProvider;
    
    public ArtworkDaoProvider(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        super();
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    
    @java.lang.Override
    public FeatureDao get() {
        // The database is requested on every call. Whether DAOs share one database is decided by
        // databaseProvider.
        return ArtworkDaoProvider.proxyProvideArtworkDao(module, databaseProvider.get());
    }
    
    public static ArtworkDaoProvider create(AppModule module,
                                            i.a.a<AppDatabase> databaseProvider) {
        return new ArtworkDaoProvider(module, databaseProvider);
    }
    
    /**
     * Static form for callers that already hold the module and database.
     */
    public static FeatureDao proxyProvideArtworkDao(AppModule instance, AppDatabase database) {
        FeatureDao dao = instance.provideArtworkDao(database);
        h.b.h_2.e(dao);
        return dao;
    }
}
