package org.obnolor.villamassena.data;

import h.b.h_2;

/**
 * Logging interceptor factory.
 */
public final class LoggingInterceptorFactory implements h.b.d<l.l0.a> {
    private final NetworkModule module;

    public LoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static LoggingInterceptorFactory create(NetworkModule module) {
        return new LoggingInterceptorFactory(module);
    }

    public static l.l0.a provideLoggingInterceptor(NetworkModule module) {
        l.l0.a loggingInterceptor = module.provideLoggingInterceptor();
        h_2.e(loggingInterceptor);
        return loggingInterceptor;
    }

    /**
     * Not cached: each call asks the module, which creates a new interceptor every time.
     */
    @Override
    public l.l0.a get() {
        return provideLoggingInterceptor(this.module);
    }
}
