package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.main.MainHomeFragment;

/**
 * Typed on MainHomeFragment. The nested factory uses the same type argument.
 */
public interface MainHomeFragmentSubcomponent extends AndroidInjector<MainHomeFragment> {

    interface Factory extends AndroidInjector.Factory<MainHomeFragment> {}
}
