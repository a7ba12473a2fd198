/*
 * Dagger factory that delegates to NetworkModule.provideLoggingInterceptor each time get() is
 * called. The static provideLoggingInterceptor makes the call and fails through
 * checkNotNullFromProvides if the module returns null, while create and the constructor only store
 * the module.
 */
package org.obnolor.villamassena.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;


/**
 * Logging interceptor factory.
 */
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public LoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static LoggingInterceptorFactory create(NetworkModule module) {
        return new LoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule module) {
        HttpLoggingInterceptor loggingInterceptor = module.provideLoggingInterceptor();
        Preconditions.checkNotNullFromProvides(loggingInterceptor);
        return loggingInterceptor;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor(this.module);
    }
}
