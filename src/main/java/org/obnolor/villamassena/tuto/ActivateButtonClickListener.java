/*
 * Handles taps on the Bluetooth slide's activate button. If the fragment is attached but lacks
 * location permission, it asks for that permission through TedPermission and passes the result to
 * a PermissionResultListener. Otherwise it sets the Bluetooth adapter to the opposite of its
 * current state.
 */
package org.obnolor.villamassena.tuto;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.gun0912.tedpermission.TedPermission;

import org.obnolor.villamassena.util.BluetoothUtilKt;
import org.obnolor.villamassena.util.LocationUtils;

final class ActivateButtonClickListener implements View.OnClickListener {
   final BluetoothIntroFragment fragment;
   final Button button;

   ActivateButtonClickListener(BluetoothIntroFragment fragment, Button button) {
      this.fragment = fragment;
      this.button = button;
   }

   @Override
   public final void onClick(View view) {
      boolean value = !BluetoothUtilKt.isBluetoothEnabled();
      if (this.fragment.getActivity() != null) {
         FragmentActivity ctx = this.fragment.requireActivity();
         if (!LocationUtils.hasLocationPermission(ctx)) {
            TedPermission.Builder builder = TedPermission.with(this.fragment.getActivity());
            PermissionResultListener resultListener = new PermissionResultListener(this);
            builder.setPermissionListener(resultListener);
            builder.setPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
            // The prompt is asynchronous. Returning here leaves the Bluetooth change to
            // PermissionResultListener, which turns Bluetooth on when permission is granted.
            builder.check();
            return;
         }
      }

      BluetoothUtilKt.setBluetoothEnabled(value);
   }
}
