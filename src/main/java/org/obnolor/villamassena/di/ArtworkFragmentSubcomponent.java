package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.artworks.ui.detail.ArtworkFragment;

/**
 * Typed to ArtworkFragment. Its Factory declares nothing beyond AndroidInjector.Factory.
 */
public interface ArtworkFragmentSubcomponent extends AndroidInjector<ArtworkFragment> {
    
    interface Factory extends AndroidInjector.Factory<ArtworkFragment> {
    }
}
