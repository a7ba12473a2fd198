package org.obnolor.villamassena.di;

import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.RecordDao;

/**
 * Supplies the RecordDao returned by AppModule.provideArtistDao for the database taken from
 * databaseProvider.
 */
public final class ArtistDaoProvider implements h.b.d<RecordDao> {
    
    private final AppModule module;
    
    private final i.a.a<AppDatabase> databaseProvider;
    
    public ArtistDaoProvider(AppModule module, i.a.a<AppDatabase> databaseProvider) {
        super();
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    
    @java.lang.Override
    public RecordDao get() {
        // The database is requested on every call. Whether DAOs share one database is decided by
        // databaseProvider.
        return ArtistDaoProvider.proxyProvideArtistDao(module, databaseProvider.get());
    }
    
    public static ArtistDaoProvider create(AppModule module,
                                           i.a.a<AppDatabase> databaseProvider) {
        return new ArtistDaoProvider(module, databaseProvider);
    }
    
    /**
     * Static form for callers that already hold the module and database.
     */
    public static RecordDao proxyProvideArtistDao(AppModule instance, AppDatabase database) {
        RecordDao dao = instance.provideArtistDao(database);
        h.b.h_2.e(dao);
        return dao;
    }
}
