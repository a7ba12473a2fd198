package org.obnolor.villamassena.di;

import android.app.Application;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.api.AuthInterceptor;
import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.ArtistDao;
import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.ArtworkDao2;
import org.obnolor.villamassena.db.dao.CollectionDao;
import org.obnolor.villamassena.db.dao.MuseumDao;
import org.obnolor.villamassena.db.dao.PhotoDao;
import org.obnolor.villamassena.db.dao.RecordDao;
import org.obnolor.villamassena.dao.feature.FeatureDao;
import org.obnolor.villamassena.area.data.AreaRemoteDataSource;
import org.obnolor.villamassena.di.artists.ArtistRemoteDataSource;
import org.obnolor.villamassena.artworks.data.ArtworkRemoteDataSource;
import org.obnolor.villamassena.data.repository.EventRemoteDataSource;
import org.obnolor.villamassena.museum.data.MuseumRemoteDataSource;
import org.obnolor.villamassena.artist.repository.PuzzleDataSource;
import org.obnolor.villamassena.artwork.repository.SpotlightRemoteDataSource;

public final class AppModule {

    /**
     * The result is derived from upstreamClient through its builder, with an AuthInterceptor
     * added. The string is passed unchanged to the AuthInterceptor constructor.
     */
    public final l.c0 provideHttpClient(l.c0 upstreamClient) {
        l.c0.a builder = upstreamClient.F();
        String str = "API_KEY_PLACEHOLDER";

        builder.a(new AuthInterceptor(str));
        return builder.c();
    }

    /**
     * Every call creates a new builder. The base URL always comes from ApiService.Companion, and
     * the client and converter factory are supplied by the caller.
     */
    private final o.u buildRetrofit(l.c0 okHttpClient, o.z.a.a converterFactory) {
        o.u.b builder = new o.u.b();
        builder.b(ApiService.Companion.getBaseUrl());
        builder.f(okHttpClient);
        builder.a(converterFactory);
        o.u retrofit = builder.d();

        return retrofit;
    }

    /**
     * Combines the given client and converter factory through createService. Each call rebuilds
     * the whole chain.
     */
    public final ApiService provideApi(l.c0 okhttpClient, o.z.a.a converterFactory) {
        return createService(okhttpClient, converterFactory, ApiService.class);
    }

    /**
     * Generic helper. It always goes through buildRetrofit, so every service gets the same base
     * URL and client.
     */
    private final <T> T createService(l.c0 okHttpClient, o.z.a.a converterFactory, Class<T> serviceClass) {

        return buildRetrofit(okHttpClient, converterFactory).b(serviceClass);
    }

    /**
     * Delegates to AppDatabase.Companion.getInstance. Whether repeated calls share one database is
     * decided there.
     */
    public final AppDatabase provideDatabase(Application app) {
        final AppDatabase db = AppDatabase.Companion.getInstance(app);
        return db;
    }

    /**
     * Every remote data source provider wraps the given ApiService in a new object on each call.
     */
    public final AreaRemoteDataSource provideFirstRepository(ApiService api) {
        AreaRemoteDataSource areaRemoteDataSource = new AreaRemoteDataSource(api);
        return areaRemoteDataSource;
    }

    /**
     * Every DAO provider only reads one getter from the database passed in. The getter used is not
     * always the one matching the returned type's name.
     */
    public final ArtworkDao provideFirstDao(AppDatabase db) {
        final ArtworkDao artworkDao = db.getAreaDao();
        return artworkDao;
    }

    public final ArtistRemoteDataSource provideSecondRepository(ApiService api) {
        ArtistRemoteDataSource artistRemoteDataSource = new ArtistRemoteDataSource(api);
        return artistRemoteDataSource;
    }

    public final ArtistDao provideSecondDao(AppDatabase db) {
        final ArtistDao artistDao = db.getCategoryDao();
        return artistDao;
    }

    public final ArtworkRemoteDataSource provideThirdRepository(ApiService api) {
        ArtworkRemoteDataSource artworkRemoteDataSource = new ArtworkRemoteDataSource(api);
        return artworkRemoteDataSource;
    }

    public final CollectionDao provideThirdDao(AppDatabase db) {
        final CollectionDao collectionDao = db.getSettingDao();
        return collectionDao;
    }

    public final EventRemoteDataSource provideFourthRepository(ApiService api) {
        EventRemoteDataSource eventRemoteDataSource = new EventRemoteDataSource(api);
        return eventRemoteDataSource;
    }

    public final PhotoDao provideFourthDao(AppDatabase db) {
        final PhotoDao photoDao = db.getEventDao();
        return photoDao;
    }

    public final MuseumRemoteDataSource provideFifthRepository(ApiService api) {
        MuseumRemoteDataSource museumRemoteDataSource = new MuseumRemoteDataSource(api);
        return museumRemoteDataSource;
    }

    public final ArtworkDao2 provideFifthDao(AppDatabase db) {
        final ArtworkDao2 artworkDao = db.getArtworkDao();
        return artworkDao;
    }

    public final PuzzleDataSource provideSixthRepository(ApiService api) {
        PuzzleDataSource puzzleDataSource = new PuzzleDataSource(api);
        return puzzleDataSource;
    }

    public final MuseumDao provideSixthDao(AppDatabase db) {
        final MuseumDao placeDao = db.getClosestAreaDao();
        return placeDao;
    }

    public final SpotlightRemoteDataSource provideSeventhRepository(ApiService api) {
        SpotlightRemoteDataSource spotlightRemoteDataSource = new SpotlightRemoteDataSource(api);
        return spotlightRemoteDataSource;
    }

    public final FeatureDao provideSeventhDao(AppDatabase db) {
        final FeatureDao favoriteDao = db.getFavoriteDao();
        return favoriteDao;
    }

    /**
     * Eighth DAO. It has no matching remote data source provider.
     */
    public final RecordDao provideEighthDao(AppDatabase db) {
        final RecordDao placeDao = db.getPlaceDao();
        return placeDao;
    }
}
