package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.spotlights.ui.detail.SpotlightFragment;

/**
 * Typed on SpotlightFragment. The nested factory uses the same type argument.
 */
public interface SpotlightFragmentSubcomponent extends AndroidInjector<SpotlightFragment> {

    interface Factory extends AndroidInjector.Factory<SpotlightFragment> {}
}
