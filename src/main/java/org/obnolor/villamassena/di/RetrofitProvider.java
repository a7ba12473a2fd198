/*
 * get() takes one OkHttpClient from retrofitProvider and passes it, with the module, to
 * proxyProvideRetrofit, which returns what provideHttpClient builds from it after a null check.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Yields the OkHttpClient made by AppModule.provideHttpClient from a second OkHttpClient taken from
 * retrofitProvider.
 */
public final class RetrofitProvider implements Factory<OkHttpClient> {
    
    private final AppModule module;
    
    private final Provider<OkHttpClient> retrofitProvider;
    
    public RetrofitProvider(AppModule module, Provider<OkHttpClient> retrofitProvider) {
        super();
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
    
    @java.lang.Override
    public OkHttpClient get() {
        // Runs the provider and provideHttpClient again on each call; this factory keeps no
        // client.
        return RetrofitProvider.proxyProvideRetrofit(module, retrofitProvider.get());
    }
    
    public static RetrofitProvider create(AppModule module, Provider<OkHttpClient> retrofitProvider) {
        return new RetrofitProvider(module, retrofitProvider);
    }
    
    public static OkHttpClient proxyProvideRetrofit(AppModule instance, OkHttpClient httpClient) {
        OkHttpClient client = instance.provideHttpClient(httpClient);
        // A null client from the module fails here as a NullPointerException.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
