/*
 * Adds a bearer Authorization header built from a fixed access token to each request that passes
 * through this OkHttp interceptor, then sends the rebuilt request down the chain.
 */
package org.obnolor.villamassena.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    private final String accessToken;

    public AuthInterceptor(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Authorization", "Bearer " + this.accessToken);
        return chain.proceed(builder.build());
    }
}
