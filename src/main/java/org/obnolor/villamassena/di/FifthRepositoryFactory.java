package org.obnolor.villamassena.di;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.museum.data.MuseumRemoteDataSource;

/**
 * Supplies MuseumRemoteDataSource. Each get builds a new one from the ApiService provider's
 * current value.
 */
public final class FifthRepositoryFactory implements h.b.d<MuseumRemoteDataSource> {

    private final AppModule module;
    private final i.a.a<ApiService> apiProvider;

    public FifthRepositoryFactory(AppModule module, i.a.a<ApiService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static FifthRepositoryFactory create(AppModule module, i.a.a<ApiService> apiProvider) {
        return new FifthRepositoryFactory(module, apiProvider);
    }

    /**
     * Static variant taking an explicit module and ApiService, without needing a factory instance.
     */
    public static MuseumRemoteDataSource proxyProvideFifthRepository(AppModule instance, ApiService api) {
        MuseumRemoteDataSource museumRemoteDataSource = instance.provideFifthRepository(api);
        h.b.h_2.e(museumRemoteDataSource);
        return museumRemoteDataSource;
    }

    /**
     * There is no caching, so repeated calls produce separate data source objects.
     */
    @Override
    public MuseumRemoteDataSource get() {
        return proxyProvideFifthRepository(module, apiProvider.get());
    }
}
