package org.obnolor.villamassena.di;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.artwork.repository.SpotlightRemoteDataSource;

/**
 * Supplies the SpotlightRemoteDataSource that AppModule.provideDetailRepository builds around an
 * ApiService.
 */
public final class DetailRepositoryProvider implements h.b.d<SpotlightRemoteDataSource> {
    
    private final AppModule module;
    
    private final i.a.a<ApiService> apiServiceProvider;
    
    public DetailRepositoryProvider(AppModule module, i.a.a<ApiService> apiServiceProvider) {
        super();
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }
    
    @java.lang.Override
    public SpotlightRemoteDataSource get() {
        // The ApiService is fetched on each call. Whether data sources share one service depends
        // on apiServiceProvider.
        return DetailRepositoryProvider.proxyProvideDetailRepository(module, apiServiceProvider.get());
    }
    
    public static DetailRepositoryProvider create(AppModule module,
                                                  i.a.a<ApiService> apiServiceProvider) {
        return new DetailRepositoryProvider(module, apiServiceProvider);
    }
    
    /**
     * Static form for callers that already hold the module and service. The result passes through
     * h.b.h_2.e before return.
     */
    public static SpotlightRemoteDataSource proxyProvideDetailRepository(AppModule instance,
                                                                         ApiService apiService) {
        SpotlightRemoteDataSource dataSource = instance.provideDetailRepository(apiService);
        h.b.h_2.e(dataSource);
        return dataSource;
    }
}
