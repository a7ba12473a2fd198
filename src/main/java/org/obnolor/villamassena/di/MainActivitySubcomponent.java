package org.obnolor.villamassena.di;

import org.obnolor.villamassena.activity.MainActivity;

/**
 * Typed on MainActivity. The nested builder uses the same type argument.
 */
public interface MainActivitySubcomponent extends h.a.b<MainActivity> {

    interface MainActivitySubcomponentBuilder extends h.a.b.a<MainActivity> {}
}
