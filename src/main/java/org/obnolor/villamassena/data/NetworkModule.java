package org.obnolor.villamassena.data;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;

import k.z.d.l_2;

import l.c0;

/**
 * Provides the network dependencies.
 */
public final class NetworkModule {

    /**
     * Returns a new Gson on every call; nothing here shares one instance.
     */
    public final Gson provideGson() {
        return new Gson();
    }

    public final o.z.a.a provideRetrofit(Gson gson) {
        l_2.e(gson, "gson");
        o.z.a.a converterFactory = o.z.a.a.f(gson);
        l_2.d(converterFactory, "GsonConverterFactory.create(gson)");
        return converterFactory;
    }

    /**
     * Creates a new interceptor on each call, configured with NONE.
     */
    public final l.l0.a provideLoggingInterceptor() {
        l.l0.a loggingInterceptor = new l.l0.a(null, 1, null);
        loggingInterceptor.b(l.l0.a.a_2.NONE);
        return loggingInterceptor;
    }

    /**
     * A new client is built on each call. The given interceptor is passed to the builder before
     * the StethoInterceptor.
     */
    public final c0 provideOkHttpClient(l.l0.a interceptor) {
        l_2.e(interceptor, "interceptor");
        c0.a builder = new c0.a();
        builder.a(interceptor);
        builder.b(new StethoInterceptor());
        return builder.c();
    }
}
