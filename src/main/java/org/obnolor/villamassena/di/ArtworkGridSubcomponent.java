package org.obnolor.villamassena.di;

import org.obnolor.villamassena.area.ui.AreaFragment2;

/**
 * Typed to AreaFragment2. Its Builder declares nothing beyond h.a.b.a.
 */
public interface ArtworkGridSubcomponent extends h.a.b<AreaFragment2> {
    
    public static abstract interface Builder extends h.a.b.a<AreaFragment2> {
    }
}
