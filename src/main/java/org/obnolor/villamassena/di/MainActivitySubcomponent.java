package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.activity.MainActivity;

/**
 * Typed on MainActivity. The nested factory uses the same type argument.
 */
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
