/*
 * Stores a DispatchingAndroidInjector on a DeepLinkingActivity; each call overwrites the earlier
 * value and passes null through unchanged.
 */
package org.obnolor.villamassena.activity;

import dagger.android.DispatchingAndroidInjector;

public final class DeepLinkingActivityInjector {
  public static void setDispatchingAndroidInjector(DeepLinkingActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the activity's public field directly.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
