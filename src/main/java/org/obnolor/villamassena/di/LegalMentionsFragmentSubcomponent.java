package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.legalmentions.LegalMentionsFragment;

/**
 * Typed on LegalMentionsFragment. The nested builder uses the same type argument.
 */
public interface LegalMentionsFragmentSubcomponent extends h.a.b<LegalMentionsFragment> {

    interface LegalMentionsFragmentSubcomponentBuilder extends h.a.b.a<LegalMentionsFragment> {}
}
