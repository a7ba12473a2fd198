package org.obnolor.villamassena.di;

import org.obnolor.villamassena.ui.audioguide.AudioGuideFragment;

public interface FeatureSubcomponentB extends h.a.b<AudioGuideFragment> {

    interface FeatureSubcomponentBBuilder extends h.a.b.a<AudioGuideFragment> {}
}
