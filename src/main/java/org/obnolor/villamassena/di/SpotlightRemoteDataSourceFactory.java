/*
 * Lets Dagger obtain a SpotlightRemoteDataSource. The constructor keeps the module and an
 * ApiService provider, and create is a static shortcut to it. get passes a freshly fetched service
 * and the module to the static proxyProvideDetailRepository, which calls
 * AppModule.provideSeventhRepository and checks the result. The ApiService provider is read only
 * inside get, so constructing the factory creates no service.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.artwork.repository.SpotlightRemoteDataSource;

/**
 * Supplies the SpotlightRemoteDataSource that AppModule.provideSeventhRepository builds around an
 * ApiService.
 */
public final class SpotlightRemoteDataSourceFactory implements Factory<SpotlightRemoteDataSource> {
    
    /**
     * One AppModule instance, fixed at construction, serves every call.
     */
    private final AppModule module;
    
    private final Provider<ApiService> apiServiceProvider;
    
    public SpotlightRemoteDataSourceFactory(AppModule module, Provider<ApiService> apiServiceProvider) {
        super();
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }
    
    @java.lang.Override
    public SpotlightRemoteDataSource get() {
        // The ApiService is fetched on each call. Whether data sources share one service depends
        // on apiServiceProvider.
        return SpotlightRemoteDataSourceFactory.proxyProvideDetailRepository(module, apiServiceProvider.get());
    }
    
    public static SpotlightRemoteDataSourceFactory create(AppModule module,
                                                  Provider<ApiService> apiServiceProvider) {
        return new SpotlightRemoteDataSourceFactory(module, apiServiceProvider);
    }
    
    /**
     * Static form for callers that already hold the module and service. The result passes through
     * Preconditions.checkNotNullFromProvides before return.
     */
    public static SpotlightRemoteDataSource proxyProvideDetailRepository(AppModule instance,
                                                                         ApiService apiService) {
        SpotlightRemoteDataSource dataSource = instance.provideSeventhRepository(apiService);
        // If provideSeventhRepository returned null, this throws a NullPointerException, so
        // neither get nor a direct caller of this method receives null.
        Preconditions.checkNotNullFromProvides(dataSource);
        return dataSource;
    }
}
