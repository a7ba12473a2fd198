/*
 * Turns an ApiService into a PuzzleRemoteDataSource. get() takes the service from
 * apiServiceProvider and passes it, with the module, to proxyProvideClosestRepository, which calls
 * provideSixthRepository. create() only wraps the constructor, and the factory keeps no state
 * beyond its two final fields.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.artist.repository.PuzzleRemoteDataSource;

/**
 * Supplies the PuzzleRemoteDataSource that AppModule.provideSixthRepository builds around an
 * ApiService.
 */
public final class ClosestRepositoryProvider implements Factory<PuzzleRemoteDataSource> {
    
    private final AppModule module;
    
    private final Provider<ApiService> apiServiceProvider;
    
    public ClosestRepositoryProvider(AppModule module, Provider<ApiService> apiServiceProvider) {
        super();
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }
    
    @java.lang.Override
    public PuzzleRemoteDataSource get() {
        // Each call fetches the service again and asks the module for a data source again; whether
        // the same one comes back is up to provideSixthRepository and the service provider.
        return ClosestRepositoryProvider.proxyProvideClosestRepository(module, apiServiceProvider.get());
    }
    
    public static ClosestRepositoryProvider create(AppModule module,
                                                   Provider<ApiService> apiServiceProvider) {
        return new ClosestRepositoryProvider(module, apiServiceProvider);
    }
    
    /**
     * Static form for callers that already hold the module and service. The result passes through
     * Preconditions.checkNotNullFromProvides before return.
     */
    public static PuzzleRemoteDataSource proxyProvideClosestRepository(AppModule instance,
                                                                 ApiService apiService) {
        PuzzleRemoteDataSource dataSource = instance.provideSixthRepository(apiService);
        // Throws NullPointerException when provideSixthRepository returns null.
        Preconditions.checkNotNullFromProvides(dataSource);
        return dataSource;
    }
}
