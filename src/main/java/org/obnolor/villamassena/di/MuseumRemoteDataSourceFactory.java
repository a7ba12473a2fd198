/*
 * Lets Dagger obtain a MuseumRemoteDataSource from AppModule.provideFifthRepository. The module
 * and an ApiService provider are fixed at construction. Each get fetches a service and sends both
 * to the static proxy, which calls the module and verifies the result. The ApiService provider is
 * consulted only inside get, never at construction, so creating the factory does not create a
 * service.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.museum.data.MuseumRemoteDataSource;

/**
 * Supplies MuseumRemoteDataSource. Each get builds a new one from the ApiService provider's
 * current value.
 */
public final class MuseumRemoteDataSourceFactory implements Factory<MuseumRemoteDataSource> {

    private final AppModule module;
    private final Provider<ApiService> apiProvider;

    public MuseumRemoteDataSourceFactory(AppModule module, Provider<ApiService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static MuseumRemoteDataSourceFactory create(AppModule module, Provider<ApiService> apiProvider) {
        return new MuseumRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Static variant taking an explicit module and ApiService, without needing a factory instance.
     */
    public static MuseumRemoteDataSource proxyProvideFifthRepository(AppModule instance, ApiService api) {
        MuseumRemoteDataSource museumRemoteDataSource = instance.provideFifthRepository(api);
        // A null from provideFifthRepository throws a NullPointerException here instead of being
        // returned.
        Preconditions.checkNotNullFromProvides(museumRemoteDataSource);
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
