package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.artworks.ui.detail.ArtworkFragment;

/**
 * Typed to ArtworkFragment. Its Builder declares nothing beyond h.a.b.a.
 */
public interface ArtworkFragmentSubcomponent extends h.a.b<ArtworkFragment> {
    
    public static abstract interface Builder extends h.a.b.a<ArtworkFragment> {
    }
}
