package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.artist.ui.detail.ArtistFragment;

/**
 * Typed to ArtistFragment. Its Builder declares nothing beyond h.a.b.a.
 */
public interface ArtistFragmentSubcomponent extends h.a.b<ArtistFragment> {
    
    public static abstract interface Builder extends h.a.b.a<ArtistFragment> {
    }
}
