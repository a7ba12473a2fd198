package org.obnolor.villamassena.tuto;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

import org.obnolor.villamassena.util.BluetoothUtilKt;

public final class PermissionResultListener implements PermissionListener {
   final ActivateButtonClickListener clickListener;

   PermissionResultListener(ActivateButtonClickListener clickListener) {
      this.clickListener = clickListener;
   }

   /**
    * Always switches Bluetooth on rather than toggling. It then recomputes the label from current
    * state, which also needs the permission just granted.
    */
   @Override
   @SuppressLint({"MissingPermission"})
   public void onPermissionGranted() {
      BluetoothUtilKt.setBluetoothEnabled(true);
      BluetoothIntroFragment fragment = this.clickListener.fragment;
      fragment.updateButtonText(this.clickListener.button, fragment.isBluetoothEnabled());
   }

   @Override
   public void onPermissionDenied(List<String> list) {
      Activity activity = this.clickListener.fragment.getActivity();
      if (activity != null) {
         // Posted to the UI thread because it changes the button text; Bluetooth is left as it
         // is. Nothing happens if the fragment is detached.
         activity.runOnUiThread(() -> this.clickListener.fragment.updateButtonText(this.clickListener.button, this.clickListener.fragment.isBluetoothEnabled()));
      }

   }
}
