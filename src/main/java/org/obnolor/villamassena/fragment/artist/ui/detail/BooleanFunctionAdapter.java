/*
 * Wraps a Kotlin function that takes no arguments and returns a Boolean as the app bar's
 * navigate-up listener, passing each onNavigateUp call to it.
 */
package org.obnolor.villamassena.fragment.artist.ui.detail;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class BooleanFunctionAdapter implements AppBarConfiguration.OnNavigateUpListener {
  private final Function0<Boolean> supplier;

  public BooleanFunctionAdapter(Function0<Boolean> supplier) {
    this.supplier = supplier;
  }

  @Override
  public final boolean onNavigateUp() {
    return supplier.invoke();
  }
}
