package org.obnolor.villamassena.di;

import org.obnolor.villamassena.artist.viewmodel.PuzzlesFragment;

/**
 * Typed on PuzzlesFragment. The nested builder uses the same type argument.
 */
public interface FeatureSubcomponentJ extends h.a.b<PuzzlesFragment> {

    interface FeatureSubcomponentJBuilder extends h.a.b.a<PuzzlesFragment> {}
}
