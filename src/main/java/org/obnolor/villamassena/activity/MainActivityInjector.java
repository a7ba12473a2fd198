/*
 * Static setters for MainActivity's injected fields, one per dependency. Each assigns directly,
 * overwriting any earlier value without a null check.
 */
package org.obnolor.villamassena.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivityInjector {
  public static void setDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the activity's public field directly; it must run before onCreate reads it.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void setViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Same direct write for the view model factory; the two setters touch separate fields, so
    // their order does not matter.
    instance.viewModelFactory = viewModelFactory;
  }
}
