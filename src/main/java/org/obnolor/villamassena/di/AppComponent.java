/*
 * Contract for the application-wide injection graph: the builder takes the Application and builds
 * the component, which then injects the application object.
 */
package org.obnolor.villamassena.di;

import android.app.Application;

import org.obnolor.villamassena.application.VillaMassenaApp;

public interface AppComponent {

    interface AppComponentBuilder {
        AppComponentBuilder setApplication(final Application application);
        AppComponent build();
    }

    void inject(final VillaMassenaApp villaMassenaApp);
}
