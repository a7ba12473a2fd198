package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.artworks.adapter.ArtworksFragment;

/**
 * Typed on ArtworksFragment. The nested builder uses the same type argument.
 */
public interface FeatureSubcomponentA extends h.a.b<ArtworksFragment> {

    /**
     * The builder's type argument must match the enclosing interface's ArtworksFragment.
     */
    interface FeatureSubcomponentABuilder extends h.a.b.a<ArtworksFragment> {}
}
