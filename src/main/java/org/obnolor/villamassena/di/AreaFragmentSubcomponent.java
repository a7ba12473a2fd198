package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.area.ui.detail.AreaFragment;

/**
 * Typed to AreaFragment. Its Builder declares nothing beyond h.a.b.a.
 */
public interface AreaFragmentSubcomponent extends h.a.b<AreaFragment> {
    
    public static abstract interface Builder extends h.a.b.a<AreaFragment> {
    }
}
