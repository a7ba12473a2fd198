/*
 * Supplies the objects the injection graph needs: an HTTP client carrying an auth interceptor, an
 * ApiService built with Retrofit, the app database, one remote data source per content kind, and
 * DAOs read from the database. The client feeds provideApi, whose ApiService feeds every
 * provide…Repository method, while provideDatabase feeds every DAO provider. The module keeps no
 * fields, so each call builds new objects unless a callee such as getDatabase shares them.
 */
package org.obnolor.villamassena.di;

import android.app.Application;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.api.AuthInterceptor;
import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.AreaDao;
import org.obnolor.villamassena.db.dao.ArtistDao;
import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.BeaconDao;
import org.obnolor.villamassena.db.dao.EventDao;
import org.obnolor.villamassena.db.dao.MuseumDao;
import org.obnolor.villamassena.db.dao.SpotlightDao;
import org.obnolor.villamassena.db.dao.puzzle.PuzzleDao;
import org.obnolor.villamassena.area.data.AreaRemoteDataSource;
import org.obnolor.villamassena.di.artists.ArtistRemoteDataSource;
import org.obnolor.villamassena.artworks.data.ArtworkRemoteDataSource;
import org.obnolor.villamassena.data.repository.EventRemoteDataSource;
import org.obnolor.villamassena.museum.data.MuseumRemoteDataSource;
import org.obnolor.villamassena.artist.repository.PuzzleRemoteDataSource;
import org.obnolor.villamassena.artwork.repository.SpotlightRemoteDataSource;

public final class AppModule {

    /**
     * Derived from upstreamClient through newBuilder, so the upstream client is left unchanged and
     * its existing interceptors run before the AuthInterceptor appended here.
     */
    public final OkHttpClient provideHttpClient(OkHttpClient upstreamClient) {
        OkHttpClient.Builder builder = upstreamClient.newBuilder();
        // This key string goes unchanged to AuthInterceptor, which sees every request made through
        // the returned client.
        String str = "API_KEY_PLACEHOLDER";

        builder.addInterceptor(new AuthInterceptor(str));
        return builder.build();
    }

    /**
     * Builds a new Retrofit on every call. Retrofit's builder throws IllegalArgumentException if
     * the base URL does not end in a slash, and build fails if no base URL is set.
     */
    private final Retrofit buildRetrofit(OkHttpClient okHttpClient, GsonConverterFactory converterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiService.Companion.getBaseUrl());
        builder.client(okHttpClient);
        builder.addConverterFactory(converterFactory);
        Retrofit retrofit = builder.build();

        return retrofit;
    }

    public final ApiService provideApi(OkHttpClient okhttpClient, GsonConverterFactory converterFactory) {
        // Each call goes through createService and builds its own Retrofit, so two calls return
        // two separate ApiService objects.
        return createService(okhttpClient, converterFactory, ApiService.class);
    }

    /**
     * Generic, so any Retrofit interface can share the same client and converter. serviceClass
     * must be an interface, because Retrofit.create rejects classes.
     */
    private final <T> T createService(OkHttpClient okHttpClient, GsonConverterFactory converterFactory, Class<T> serviceClass) {

        return buildRetrofit(okHttpClient, converterFactory).create(serviceClass);
    }

    /**
     * Delegates to AppDatabase.Companion.getDatabase. Whether repeated calls share one database is
     * decided there.
     */
    public final AppDatabase provideDatabase(Application app) {
        final AppDatabase db = AppDatabase.Companion.getDatabase(app);
        return db;
    }

    /**
     * The ordinals do not pair repositories with DAOs: provideFourthRepository returns the event
     * source while provideFourthDao returns BeaconDao and provideFifthDao returns EventDao. Find a
     * provider by its return type, not its number.
     */
    public final AreaRemoteDataSource provideFirstRepository(ApiService api) {
        AreaRemoteDataSource areaRemoteDataSource = new AreaRemoteDataSource(api);
        return areaRemoteDataSource;
    }

    /**
     * Every DAO provider only reads one getter from the database passed in.
     */
    public final AreaDao provideFirstDao(AppDatabase db) {
        return db.getAreaDao();
    }

    public final ArtistRemoteDataSource provideSecondRepository(ApiService api) {
        ArtistRemoteDataSource artistRemoteDataSource = new ArtistRemoteDataSource(api);
        return artistRemoteDataSource;
    }

    public final ArtistDao provideSecondDao(AppDatabase db) {
        return db.getArtistDao();
    }

    public final ArtworkRemoteDataSource provideThirdRepository(ApiService api) {
        ArtworkRemoteDataSource artworkRemoteDataSource = new ArtworkRemoteDataSource(api);
        return artworkRemoteDataSource;
    }

    public final ArtworkDao provideThirdDao(AppDatabase db) {
        return db.getArtworkDao();
    }

    public final EventRemoteDataSource provideFourthRepository(ApiService api) {
        EventRemoteDataSource eventRemoteDataSource = new EventRemoteDataSource(api);
        return eventRemoteDataSource;
    }

    public final BeaconDao provideFourthDao(AppDatabase db) {
        return db.getBeaconDao();
    }

    public final MuseumRemoteDataSource provideFifthRepository(ApiService api) {
        MuseumRemoteDataSource museumRemoteDataSource = new MuseumRemoteDataSource(api);
        return museumRemoteDataSource;
    }

    public final EventDao provideFifthDao(AppDatabase db) {
        return db.getEventDao();
    }

    public final PuzzleRemoteDataSource provideSixthRepository(ApiService api) {
        PuzzleRemoteDataSource puzzleDataSource = new PuzzleRemoteDataSource(api);
        return puzzleDataSource;
    }

    public final MuseumDao provideSixthDao(AppDatabase db) {
        return db.getMuseumDao();
    }

    public final SpotlightRemoteDataSource provideSeventhRepository(ApiService api) {
        SpotlightRemoteDataSource spotlightRemoteDataSource = new SpotlightRemoteDataSource(api);
        return spotlightRemoteDataSource;
    }

    public final PuzzleDao provideSeventhDao(AppDatabase db) {
        return db.getPuzzleDao();
    }

    /**
     * There is no eighth repository provider, because the repository numbering stops at seventh.
     */
    public final SpotlightDao provideEighthDao(AppDatabase db) {
        return db.getSpotlightDao();
    }
}
