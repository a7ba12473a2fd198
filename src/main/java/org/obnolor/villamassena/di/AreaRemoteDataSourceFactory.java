/*
 * Lets Dagger obtain an AreaRemoteDataSource from AppModule.provideFirstRepository. create and the
 * constructor only store the module and an ApiService provider. Each get then pulls an ApiService
 * and hands it with the module to the static proxy. The proxy calls the module and checks the
 * result before returning it, so the injection path and direct proxy callers share the same null
 * handling.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.area.data.AreaRemoteDataSource;

/**
 * Supplies AreaRemoteDataSource. Each get builds a new one from the ApiService provider's current
 * value.
 */
public final class AreaRemoteDataSourceFactory implements Factory<AreaRemoteDataSource> {

    private final AppModule module;
    private final Provider<ApiService> apiProvider;

    public AreaRemoteDataSourceFactory(AppModule module, Provider<ApiService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static AreaRemoteDataSourceFactory create(AppModule module, Provider<ApiService> apiProvider) {
        return new AreaRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Static variant taking an explicit module and ApiService, without a factory instance.
     */
    public static AreaRemoteDataSource proxyProvideFirstRepository(AppModule instance, ApiService api) {
        AreaRemoteDataSource areaRemoteDataSource = instance.provideFirstRepository(api);
        // If provideFirstRepository returned null, this throws a NullPointerException, so no null
        // ever leaves this factory.
        Preconditions.checkNotNullFromProvides(areaRemoteDataSource);
        return areaRemoteDataSource;
    }

    /**
     * There is no caching, so repeated calls produce separate data source objects.
     */
    @Override
    public AreaRemoteDataSource get() {
        return proxyProvideFirstRepository(module, apiProvider.get());
    }
}
