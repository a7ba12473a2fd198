package org.obnolor.villamassena.di;

import org.obnolor.villamassena.api.ApiService;

/**
 * Supplies the ApiService returned by AppModule.provideApi. Both of its inputs are fetched again
 * on every get.
 */
public final class ApiServiceProvider implements h.b.d<ApiService> {
    
    private final AppModule module;
    
    private final i.a.a<l.c0> retrofitProvider;
    
    private final i.a.a<o.z.a.a> converterProvider;
    
    public ApiServiceProvider(AppModule module, i.a.a<l.c0> retrofitProvider,
                              i.a.a<o.z.a.a> converterProvider) {
        super();
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.converterProvider = converterProvider;
    }
    
    @java.lang.Override
    public ApiService get() {
        // Java evaluates arguments left to right, so retrofitProvider is read before
        // converterProvider.
        return ApiServiceProvider.proxyProvideApiService(module, retrofitProvider.get(), converterProvider.get());
    }
    
    public static ApiServiceProvider create(AppModule module, i.a.a<l.c0> retrofitProvider,
                                            i.a.a<o.z.a.a> converterProvider) {
        return new ApiServiceProvider(module, retrofitProvider, converterProvider);
    }
    
    /**
     * Static form for callers that already hold the module, the l.c0 and the converter. The result
     * goes through h.b.h_2.e before it is returned.
     */
    public static ApiService proxyProvideApiService(AppModule instance, l.c0 retrofit,
                                                    o.z.a.a converter) {
        ApiService apiService = instance.provideApi(retrofit, converter);
        h.b.h_2.e(apiService);
        return apiService;
    }
}
