package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.fragment.legalmentions.LegalMentionsFragment;

/**
 * Typed on LegalMentionsFragment. The nested factory uses the same type argument.
 */
public interface LegalMentionsFragmentSubcomponent extends AndroidInjector<LegalMentionsFragment> {

    interface Factory extends AndroidInjector.Factory<LegalMentionsFragment> {}
}
