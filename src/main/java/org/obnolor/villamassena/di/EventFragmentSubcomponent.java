/*
 * Declares the injector for EventFragment and the factory that creates it, both typed on that
 * fragment.
 */
package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.events.ui.detail.EventFragment;

public interface EventFragmentSubcomponent extends AndroidInjector<EventFragment> {

    interface Factory extends AndroidInjector.Factory<EventFragment> {}
}
