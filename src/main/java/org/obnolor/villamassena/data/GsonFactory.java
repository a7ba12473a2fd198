package org.obnolor.villamassena.data;

import com.google.gson.Gson;

import h.b.h_2;

/**
 * Gson factory.
 */
public final class GsonFactory implements h.b.d<Gson> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    public static GsonFactory create(NetworkModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(NetworkModule module) {
        Gson gson = module.provideGson();
        h_2.e(gson);
        return gson;
    }

    /**
     * Each call goes back to the module, so each call returns a new Gson.
     */
    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
