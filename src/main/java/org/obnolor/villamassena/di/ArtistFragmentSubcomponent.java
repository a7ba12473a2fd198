package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.artist.ui.detail.ArtistFragment;

/**
 * Typed to ArtistFragment. Its Factory declares nothing beyond AndroidInjector.Factory.
 */
public interface ArtistFragmentSubcomponent extends AndroidInjector<ArtistFragment> {
    
    interface Factory extends AndroidInjector.Factory<ArtistFragment> {
    }
}
