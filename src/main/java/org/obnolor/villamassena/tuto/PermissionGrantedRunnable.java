/*
 * Turns Bluetooth on, then refreshes the activate button label through the click listener held by
 * the given PermissionResultListener, as a granted permission does.
 */
package org.obnolor.villamassena.tuto;

import org.obnolor.villamassena.util.BluetoothUtilKt;

final class PermissionGrantedRunnable implements Runnable {
   final PermissionResultListener resultListener;

   PermissionGrantedRunnable(PermissionResultListener resultListener) {
      this.resultListener = resultListener;
   }

   @Override
   public final void run() {
      BluetoothUtilKt.setBluetoothEnabled(true);
      BluetoothIntroFragment fragment = this.resultListener.clickListener.fragment;
      fragment.updateButtonText(this.resultListener.clickListener.button, fragment.isBluetoothEnabled());
   }
}
