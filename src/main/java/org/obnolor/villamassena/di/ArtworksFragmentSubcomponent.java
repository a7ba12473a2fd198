package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.artworks.adapter.ArtworksFragment;

/**
 * Typed on ArtworksFragment. The nested factory uses the same type argument.
 */
public interface ArtworksFragmentSubcomponent extends AndroidInjector<ArtworksFragment> {

    /**
     * The factory's type argument must match the enclosing interface's ArtworksFragment.
     */
    interface Factory extends AndroidInjector.Factory<ArtworksFragment> {}
}
