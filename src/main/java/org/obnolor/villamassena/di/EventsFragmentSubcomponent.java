/*
 * Lets dagger.android build an injector for an EventsFragment through its Factory and inject it.
 */
package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.event.list.EventsFragment;

public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {

    interface Factory extends AndroidInjector.Factory<EventsFragment> {}
}
