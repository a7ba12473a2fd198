/*
 * Static helpers that assign injected dependencies into the fields of VillaMassenaApp, namely the
 * dispatching Android injector and the AreaBeaconRepository; each one overwrites the field it
 * names.
 */
package org.obnolor.villamassena.application;

import dagger.android.DispatchingAndroidInjector;

import org.obnolor.villamassena.application.data.AreaBeaconRepository;

public final class AppInjector {
    public static final void injectClient(VillaMassenaApp villaMassenaApp, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        villaMassenaApp.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static final void injectComponent(VillaMassenaApp injectComponent, AreaBeaconRepository areaBeaconRepository) {
        injectComponent.areaBeaconRepository = areaBeaconRepository;
    }
}
