package org.obnolor.villamassena.di;

import dagger.android.AndroidInjector;

import org.obnolor.villamassena.activity.DeepLinkingActivity;

/**
 * Typed on DeepLinkingActivity. The nested factory uses the same type argument.
 */
public interface DeepLinkingActivitySubcomponent extends AndroidInjector<DeepLinkingActivity> {

    interface Factory extends AndroidInjector.Factory<DeepLinkingActivity> {}
}
