/*
 * Lets Dagger obtain an EventRemoteDataSource from AppModule.provideFourthRepository. The factory
 * stores the module and an ApiService provider. get fetches a service on each call and passes it,
 * with the module, to the static proxy. That proxy is the single place where the module is called
 * and its result checked, so a direct caller with its own module and service gets the same null
 * handling.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.data.repository.EventRemoteDataSource;

/**
 * Supplies EventRemoteDataSource. Each get builds a new one from the ApiService provider's current
 * value.
 */
public final class EventRemoteDataSourceFactory implements Factory<EventRemoteDataSource> {

    private final AppModule module;
    private final Provider<ApiService> apiProvider;

    public EventRemoteDataSourceFactory(AppModule module, Provider<ApiService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static EventRemoteDataSourceFactory create(AppModule module, Provider<ApiService> apiProvider) {
        return new EventRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Static variant taking an explicit module and ApiService, without needing a factory instance.
     */
    public static EventRemoteDataSource proxyProvideFourthRepository(AppModule instance, ApiService api) {
        EventRemoteDataSource eventRemoteDataSource = instance.provideFourthRepository(api);
        // Throws a NullPointerException if provideFourthRepository returned null.
        Preconditions.checkNotNullFromProvides(eventRemoteDataSource);
        return eventRemoteDataSource;
    }

    /**
     * There is no caching, so repeated calls produce separate data source objects.
     */
    @Override
    public EventRemoteDataSource get() {
        return proxyProvideFourthRepository(module, apiProvider.get());
    }
}
