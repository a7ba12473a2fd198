package org.obnolor.villamassena.data;

import com.google.gson.Gson;

import h.b.h_2;

/**
 * Supplies whatever NetworkModule.provideRetrofit returns, built from a Gson taken from
 * gsonProvider.
 */
public final class RetrofitFactory implements h.b.d<o.z.a.a> {
    private final NetworkModule module;
    private final i.a.a<Gson> gsonProvider;

    public RetrofitFactory(NetworkModule module, i.a.a<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitFactory create(NetworkModule module, i.a.a<Gson> gsonProvider) {
        return new RetrofitFactory(module, gsonProvider);
    }

    public static o.z.a.a provideRetrofit(NetworkModule module, Gson gson) {
        o.z.a.a converterFactory = module.provideRetrofit(gson);
        h_2.e(converterFactory);
        return converterFactory;
    }

    /**
     * Nothing is cached: each call takes a Gson from the provider and calls the module again.
     */
    @Override
    public o.z.a.a get() {
        return provideRetrofit(this.module, this.gsonProvider.get());
    }
}
