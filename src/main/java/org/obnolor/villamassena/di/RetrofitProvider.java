package org.obnolor.villamassena.di;

/**
 * Yields the l.c0 made by AppModule.provideHttpClient from a second l.c0 taken from
 * retrofitProvider.
 */
public final class RetrofitProvider implements h.b.d<l.c0> {
    
    private final AppModule module;
    
    private final i.a.a<l.c0> retrofitProvider;
    
    public RetrofitProvider(AppModule module, i.a.a<l.c0> retrofitProvider) {
        super();
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
    
    @java.lang.Override
    public l.c0 get() {
        return RetrofitProvider.proxyProvideRetrofit(module, retrofitProvider.get());
    }
    
    public static RetrofitProvider create(AppModule module, i.a.a<l.c0> retrofitProvider) {
        return new RetrofitProvider(module, retrofitProvider);
    }
    
    /**
     * The httpClient parameter receives the value from retrofitProvider.get.
     */
    public static l.c0 proxyProvideRetrofit(AppModule instance, l.c0 httpClient) {
        l.c0 client = instance.provideHttpClient(httpClient);
        h.b.h_2.e(client);
        return client;
    }
}
