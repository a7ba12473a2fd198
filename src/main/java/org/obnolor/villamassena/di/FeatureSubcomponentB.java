package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.ui.audioguide.AudioGuideFragment;

public interface FeatureSubcomponentB extends AndroidInjector<AudioGuideFragment> {

    interface Factory extends AndroidInjector.Factory<AudioGuideFragment> {}
}
