/*
 * Lets dagger.android build an injector for an AudioGuideFragment through its Factory and inject
 * it.
 */
package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.ui.audioguide.AudioGuideFragment;

public interface AudioGuideFragmentSubcomponent extends AndroidInjector<AudioGuideFragment> {

    interface Factory extends AndroidInjector.Factory<AudioGuideFragment> {}
}
