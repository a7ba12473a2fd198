package org.obnolor.villamassena.data;

import h.b.h_2;

import l.c0;

/**
 * Okhttp client factory.
 */
public final class OkHttpClientFactory implements h.b.d<c0> {
    private final NetworkModule module;
    private final i.a.a<l.l0.a> interceptorProvider;

    public OkHttpClientFactory(NetworkModule module, i.a.a<l.l0.a> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    public static OkHttpClientFactory create(NetworkModule module, i.a.a<l.l0.a> interceptorProvider) {
        return new OkHttpClientFactory(module, interceptorProvider);
    }

    public static c0 provideOkHttpClient(NetworkModule module, l.l0.a interceptor) {
        c0 client = module.provideOkHttpClient(interceptor);
        h_2.e(client);
        return client;
    }

    /**
     * Not cached: each call takes an interceptor from interceptorProvider and has the module build
     * a new client around it.
     */
    @Override
    public c0 get() {
        return provideOkHttpClient(this.module, this.interceptorProvider.get());
    }
}
