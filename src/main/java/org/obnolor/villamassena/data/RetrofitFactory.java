/*
 * Dagger factory that produces a GsonConverterFactory: get() takes a Gson from the injected
 * provider and hands it to NetworkModule.provideRetrofit, then checks that the result is not null.
 * create and the constructor only store the module and the provider.
 */
package org.obnolor.villamassena.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;


public final class RetrofitFactory implements Factory<GsonConverterFactory> {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;

    public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider) {
        return new RetrofitFactory(module, gsonProvider);
    }

    public static GsonConverterFactory provideRetrofit(NetworkModule module, Gson gson) {
        GsonConverterFactory converterFactory = module.provideRetrofit(gson);
        Preconditions.checkNotNullFromProvides(converterFactory);
        return converterFactory;
    }

    @Override
    public GsonConverterFactory get() {
        return provideRetrofit(this.module, this.gsonProvider.get());
    }
}
