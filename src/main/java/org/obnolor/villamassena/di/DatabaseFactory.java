/*
 * Dagger factory that yields the AppDatabase by asking the provider for the Application and
 * passing it to AppModule.provideDatabase. The constructor and create only store their arguments.
 * The work happens in get, on every call, through proxyProvideDatabase.
 */
package org.obnolor.villamassena.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import org.obnolor.villamassena.data.AppDatabase;

public final class DatabaseFactory implements Factory<AppDatabase> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public DatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DatabaseFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new DatabaseFactory(module, applicationProvider);
    }

    public static AppDatabase proxyProvideDatabase(AppModule instance, Application app) {
        AppDatabase appDatabase = instance.provideDatabase(app);
        // Throws NullPointerException if provideDatabase returns null, so null never enters the
        // graph.
        Preconditions.checkNotNullFromProvides(appDatabase);
        return appDatabase;
    }

    @Override
    public AppDatabase get() {
        return proxyProvideDatabase(module, applicationProvider.get());
    }
}
