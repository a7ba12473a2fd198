/*
 * Lets dagger.android create, through its Factory, an injector that fills a HomeFragment's
 * dependencies.
 */
package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.home.spotlight.HomeFragment;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
}
