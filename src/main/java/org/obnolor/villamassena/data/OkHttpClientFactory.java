/*
 * Dagger factory that builds an OkHttpClient: get() first takes an HttpLoggingInterceptor from its
 * provider, then passes it to NetworkModule.provideOkHttpClient and rejects a null result. Each
 * get() call asks the module for a new client.
 */
package org.obnolor.villamassena.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;


/**
 * Okhttp client factory.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<HttpLoggingInterceptor> interceptorProvider;

    public OkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    public static OkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
        return new OkHttpClientFactory(module, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule module, HttpLoggingInterceptor interceptor) {
        OkHttpClient client = module.provideOkHttpClient(interceptor);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor is fetched on every call, so the provider's scoping decides whether
        // clients share one interceptor.
        return provideOkHttpClient(this.module, this.interceptorProvider.get());
    }
}
