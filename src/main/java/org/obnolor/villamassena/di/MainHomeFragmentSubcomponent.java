package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.main.MainHomeFragment;

/**
 * Typed on MainHomeFragment. The nested builder uses the same type argument.
 */
public interface MainHomeFragmentSubcomponent extends h.a.b<MainHomeFragment> {

    interface MainHomeFragmentSubcomponentBuilder extends h.a.b.a<MainHomeFragment> {}
}
