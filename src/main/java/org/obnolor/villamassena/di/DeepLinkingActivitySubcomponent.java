package org.obnolor.villamassena.di;

import org.obnolor.villamassena.activity.DeepLinkingActivity;

/**
 * Typed on DeepLinkingActivity. The nested builder uses the same type argument.
 */
public interface DeepLinkingActivitySubcomponent extends h.a.b<DeepLinkingActivity> {

    interface DeepLinkingActivitySubcomponentBuilder extends h.a.b.a<DeepLinkingActivity> {}
}
