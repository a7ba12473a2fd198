package org.obnolor.villamassena.di;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.artist.repository.PuzzleDataSource;

/**
 * Supplies the PuzzleDataSource that AppModule.provideClosestRepository builds around an
 * ApiService.
 */
public final class ClosestRepositoryProvider implements h.b.d<PuzzleDataSource> {
    
    private final AppModule module;
    
    private final i.a.a<ApiService> apiServiceProvider;
    
    public ClosestRepositoryProvider(AppModule module, i.a.a<ApiService> apiServiceProvider) {
        super();
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }
    
    @java.lang.Override
    public PuzzleDataSource get() {
        // The ApiService is fetched on each call. Whether data sources share one service depends
        // on apiServiceProvider.
        return ClosestRepositoryProvider.proxyProvideClosestRepository(module, apiServiceProvider.get());
    }
    
    public static ClosestRepositoryProvider create(AppModule module,
                                                   i.a.a<ApiService> apiServiceProvider) {
        return new ClosestRepositoryProvider(module, apiServiceProvider);
    }
    
    /**
     * Static form for callers that already hold the module and service. The result passes through
     * h.b.h_2.e before return.
     */
    public static PuzzleDataSource proxyProvideClosestRepository(AppModule instance,
                                                                 ApiService apiService) {
        PuzzleDataSource dataSource = instance.provideClosestRepository(apiService);
        h.b.h_2.e(dataSource);
        return dataSource;
    }
}
