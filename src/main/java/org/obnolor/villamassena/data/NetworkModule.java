/*
 * Plain provider methods for the networking stack: a Gson, a Gson-backed converter factory, a
 * logging interceptor and an OkHttp client. The factory classes call these, feeding provideGson's
 * result into provideRetrofit and provideLoggingInterceptor's result into provideOkHttpClient.
 */
package org.obnolor.villamassena.data;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the network dependencies.
 */
public final class NetworkModule {

    public final Gson provideGson() {
        return new Gson();
    }

    public final GsonConverterFactory provideRetrofit(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Intrinsics.checkNotNullExpressionValue(converterFactory, "GsonConverterFactory.create(gson)");
        return converterFactory;
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing, so the interceptor sits in the chain but stays silent.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor);
        // Added as a network interceptor, so Stetho sees each request as sent on the wire, after
        // the application interceptor added above.
        builder.addNetworkInterceptor(new StethoInterceptor());
        return builder.build();
    }
}
