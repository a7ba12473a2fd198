package org.obnolor.villamassena.di;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.di.artists.ArtistRemoteDataSource;

/**
 * Supplies ArtistRemoteDataSource. Each get builds a new one from the ApiService provider's
 * current value.
 */
public final class SecondRepositoryFactory implements h.b.d<ArtistRemoteDataSource> {

    private final AppModule module;
    private final i.a.a<ApiService> apiProvider;

    public SecondRepositoryFactory(AppModule module, i.a.a<ApiService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static SecondRepositoryFactory create(AppModule module, i.a.a<ApiService> apiProvider) {
        return new SecondRepositoryFactory(module, apiProvider);
    }

    /**
     * Static variant taking an explicit module and ApiService, without needing a factory instance.
     */
    public static ArtistRemoteDataSource proxyProvideSecondRepository(AppModule instance, ApiService api) {
        ArtistRemoteDataSource artistRemoteDataSource = instance.provideSecondRepository(api);
        h.b.h_2.e(artistRemoteDataSource);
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
