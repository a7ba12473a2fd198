package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.spotlights.ui.detail.SpotlightFragment;

/**
 * Typed on SpotlightFragment. The nested builder uses the same type argument.
 */
public interface SpotlightFragmentSubcomponent extends h.a.b<SpotlightFragment> {

    interface SpotlightFragmentSubcomponentBuilder extends h.a.b.a<SpotlightFragment> {}
}
