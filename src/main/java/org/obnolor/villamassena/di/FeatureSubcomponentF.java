package org.obnolor.villamassena.di;

import org.obnolor.villamassena.museum.detail.MuseumDetailFragment;

/**
 * Typed on MuseumDetailFragment. The nested builder uses the same type argument.
 */
public interface FeatureSubcomponentF extends h.a.b<MuseumDetailFragment> {

    interface FeatureSubcomponentFBuilder extends h.a.b.a<MuseumDetailFragment> {}
}
