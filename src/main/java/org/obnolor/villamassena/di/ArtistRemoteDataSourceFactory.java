/*
 * Lets Dagger obtain an ArtistRemoteDataSource from AppModule.provideSecondRepository. The factory
 * holds one module and one ApiService provider for its lifetime. Each get asks the provider for a
 * service and routes it through the static proxy, which calls the module and checks the result
 * before returning it. Because the module is fixed at construction, every data source comes from
 * that same AppModule instance.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.di.artists.ArtistRemoteDataSource;

/**
 * Supplies ArtistRemoteDataSource. Each get builds a new one from the ApiService provider's
 * current value.
 */
public final class ArtistRemoteDataSourceFactory implements Factory<ArtistRemoteDataSource> {

    private final AppModule module;
    private final Provider<ApiService> apiProvider;

    public ArtistRemoteDataSourceFactory(AppModule module, Provider<ApiService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ArtistRemoteDataSourceFactory create(AppModule module, Provider<ApiService> apiProvider) {
        return new ArtistRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Static variant taking an explicit module and ApiService, without needing a factory instance.
     */
    public static ArtistRemoteDataSource proxyProvideSecondRepository(AppModule instance, ApiService api) {
        ArtistRemoteDataSource artistRemoteDataSource = instance.provideSecondRepository(api);
        // Throws a NullPointerException when provideSecondRepository returns null, so callers
        // never receive null.
        Preconditions.checkNotNullFromProvides(artistRemoteDataSource);
        return artistRemoteDataSource;
    }

    /**
     * There is no caching, so repeated calls produce separate data source objects.
     */
    @Override
    public ArtistRemoteDataSource get() {
        return proxyProvideSecondRepository(module, apiProvider.get());
    }
}
