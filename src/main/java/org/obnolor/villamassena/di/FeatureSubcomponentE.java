package org.obnolor.villamassena.di;

import org.obnolor.villamassena.home.spotlight.HomeFragment;

public interface FeatureSubcomponentE extends h.a.b<HomeFragment> {

    interface FeatureSubcomponentEBuilder extends h.a.b.a<HomeFragment> {}
}
