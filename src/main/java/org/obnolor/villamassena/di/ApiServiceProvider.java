/*
 * Builds the ApiService for dependency injection by handing an OkHttpClient and a
 * GsonConverterFactory to AppModule.provideApi. get() pulls one value from each provider and
 * passes them, with the module, to the static proxyProvideApiService; create() is the static route
 * to a new factory. No state is kept between calls beyond the three final fields.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

import org.obnolor.villamassena.api.ApiService;

public final class ApiServiceProvider implements Factory<ApiService> {
    
    private final AppModule module;
    
    private final Provider<OkHttpClient> retrofitProvider;
    
    private final Provider<GsonConverterFactory> converterProvider;
    
    public ApiServiceProvider(AppModule module, Provider<OkHttpClient> retrofitProvider,
                              Provider<GsonConverterFactory> converterProvider) {
        super();
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.converterProvider = converterProvider;
    }
    
    @java.lang.Override
    public ApiService get() {
        // Both providers are asked again on every call and provideApi runs again, so any reuse of
        // the client, converter or service comes from those providers, not from here.
        return ApiServiceProvider.proxyProvideApiService(module, retrofitProvider.get(), converterProvider.get());
    }
    
    public static ApiServiceProvider create(AppModule module, Provider<OkHttpClient> retrofitProvider,
                                            Provider<GsonConverterFactory> converterProvider) {
        return new ApiServiceProvider(module, retrofitProvider, converterProvider);
    }
    
    /**
     * Static form for callers that already hold the module, the OkHttpClient and the converter. The result
     * goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ApiService proxyProvideApiService(AppModule instance, OkHttpClient retrofit,
                                                    GsonConverterFactory converter) {
        ApiService apiService = instance.provideApi(retrofit, converter);
        // A null from provideApi fails here as a NullPointerException instead of reaching callers.
        Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }
}
