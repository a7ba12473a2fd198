/*
 * Lets Dagger obtain an ArtworkRemoteDataSource from AppModule.provideThirdRepository. create
 * leads to the constructor, which stores the module and the ApiService provider. Each get then
 * calls the static proxy with a freshly fetched service. The proxy calls the module and checks for
 * null, so the injection path and direct proxy callers go through the same check.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.artworks.data.ArtworkRemoteDataSource;

/**
 * Supplies ArtworkRemoteDataSource. Each get builds a new one from the ApiService provider's
 * current value.
 */
public final class ArtworkRemoteDataSourceFactory implements Factory<ArtworkRemoteDataSource> {

    private final AppModule module;
    private final Provider<ApiService> apiProvider;

    public ArtworkRemoteDataSourceFactory(AppModule module, Provider<ApiService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ArtworkRemoteDataSourceFactory create(AppModule module, Provider<ApiService> apiProvider) {
        return new ArtworkRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Static variant taking an explicit module and ApiService, without needing a factory instance.
     */
    public static ArtworkRemoteDataSource proxyProvideThirdRepository(AppModule instance, ApiService api) {
        ArtworkRemoteDataSource artworkRemoteDataSource = instance.provideThirdRepository(api);
        // A null from provideThirdRepository stops here with a NullPointerException rather than
        // reaching the caller.
        Preconditions.checkNotNullFromProvides(artworkRemoteDataSource);
        return artworkRemoteDataSource;
    }

    /**
     * There is no caching, so repeated calls produce separate data source objects.
     */
    @Override
    public ArtworkRemoteDataSource get() {
        return proxyProvideThirdRepository(module, apiProvider.get());
    }
}
