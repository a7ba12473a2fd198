/*
 * Dagger factory that supplies a Gson by calling NetworkModule.provideGson on every get();
 * checkNotNullFromProvides rejects a null result.
 */
package org.obnolor.villamassena.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;


/**
 * Gson factory.
 */
public final class GsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    public static GsonFactory create(NetworkModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(NetworkModule module) {
        Gson gson = module.provideGson();
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
