package org.obnolor.villamassena.di;

import android.app.Application;

import org.obnolor.villamassena.data.AppDatabase;

/**
 * Supplies AppDatabase. On every get it reads the application from its provider and calls
 * AppModule.provideDatabase.
 */
public final class DatabaseFactory implements h.b.d<AppDatabase> {

    private final AppModule module;
    private final i.a.a<Application> applicationProvider;

    public DatabaseFactory(AppModule module, i.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DatabaseFactory create(AppModule module, i.a.a<Application> applicationProvider) {
        return new DatabaseFactory(module, applicationProvider);
    }

    /**
     * Static, so it can be called with any AppModule instance and no factory.
     */
    public static AppDatabase proxyProvideDatabase(AppModule instance, Application app) {
        AppDatabase appDatabase = instance.provideDatabase(app);
        h.b.h_2.e(appDatabase);
        return appDatabase;
    }

    /**
     * Any reuse of one database depends on AppDatabase.Companion.getInstance, not on this factory.
     */
    @Override
    public AppDatabase get() {
        return proxyProvideDatabase(module, applicationProvider.get());
    }
}
