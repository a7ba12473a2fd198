/*
 * Shows an AppIntro slide with one button that turns Bluetooth on or off. The button's label comes
 * from the combined Bluetooth and location-permission state. onCreateView labels the button,
 * registers a receiver for adapter state changes on the host activity, and attaches an
 * ActivateButtonClickListener. The receiver and the permission listeners all refresh the label
 * through updateButtonText and isBluetoothEnabled. The receiver is unregistered in onDestroy.
 * SlideFactory builds instances that carry their content as SliderPage arguments.
 */
package org.obnolor.villamassena.tuto;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.github.appintro.AppIntroBaseFragment;
import com.github.appintro.SlidePolicy;
import com.github.appintro.model.SliderPage;

import java.util.HashMap;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.util.BluetoothUtilKt;
import org.obnolor.villamassena.util.LocationUtils;

public final class BluetoothIntroFragment extends AppIntroBaseFragment implements SlidePolicy {
   /**
    * SlideFactory's constructor is private, so this shared instance is how callers reach
    * newInstance and create.
    */
   public static final BluetoothIntroFragment.SlideFactory Companion = new BluetoothIntroFragment.SlideFactory();
   private HashMap viewCache;
   // Refreshes the button label whenever the Bluetooth adapter state changes
   private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         // If the view is gone, button stays null and updateButtonText returns without changing
         // anything.
         if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            View view = BluetoothIntroFragment.this.getView();
            Button button = null;
            if (view != null) {
               button = (Button)view.findViewById(R.id.btActivate);
            }

            BluetoothIntroFragment fragment = BluetoothIntroFragment.this;
            fragment.updateButtonText(button, fragment.isBluetoothEnabled());
         }

      }
   };

   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns true only when the adapter is on and location permission is granted, so with
    * Bluetooth on but no permission the label still offers to activate. requireActivity throws if
    * the fragment is not attached.
    */
   public final boolean isBluetoothEnabled() {
      if (BluetoothUtilKt.isBluetoothEnabled()) {
         FragmentActivity activity = this.requireActivity();
         if (LocationUtils.hasLocationPermission(activity)) {
            return true;
         }
      }

      return false;
   }

   /**
    * A null button is ignored in both branches. When enabled, the label offers the opposite
    * action: Bluetooth on with permission gives bluetooth_button_off.
    */
   public final void updateButtonText(Button button, boolean enabled) {
      int stringRes;
      if (enabled) {
         if (button == null) {
            return;
         }

         stringRes = R.string.bluetooth_button_off;
      } else {
         if (button == null) {
            return;
         }

         stringRes = R.string.bluetooth_button;
      }

      button.setText(this.getString(stringRes));
   }

   @Override
   protected int getLayoutId() {
      return R.layout.app_intro_fragment_bluetooth;
   }

   /**
    * Always true, so the user can leave this slide whether or not Bluetooth was turned on.
    */
   @Override
   public boolean isPolicyRespected() {
      return true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Button activateButton = null;
      View view = super.onCreateView(inflater, container, savedInstanceState);
      if (view != null) {
         activateButton = (Button)view.findViewById(R.id.btActivate);
      }

      Button button = activateButton;
      this.updateButtonText(button, this.isBluetoothEnabled());
      // The receiver is registered on the activity rather than the fragment, so it has to be
      // unregistered on that same activity in onDestroy.
      IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.registerReceiver(this.stateReceiver, filter);
      }

      if (button != null) {
         button.setOnClickListener(new ActivateButtonClickListener(this, button));
      }

      return view;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Unregisters only while attached, which matches the condition under which onCreateView
      // registered it.
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.unregisterReceiver(this.stateReceiver);
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   @Override
   public void onUserIllegallyRequestedNextPage() {
   }

   public static final class SlideFactory {
      private SlideFactory() {
      }

      public final BluetoothIntroFragment newInstance(SliderPage sliderPage) {
         BluetoothIntroFragment bluetoothFragment = new BluetoothIntroFragment();
         Bundle args = sliderPage.toBundle();
         bluetoothFragment.setArguments(args);
         return bluetoothFragment;
      }

      // Each set bit in the mask replaces the matching argument with its default value
      public static BluetoothIntroFragment createWithDefaults(BluetoothIntroFragment.SlideFactory factory, CharSequence charSequence, CharSequence charSequence1, int titleColorRes, int descriptionColorRes, int imageDrawableRes, int backgroundDrawableRes, int titleTypefaceFontRes, int descriptionTypefaceFontRes, int backgroundColorRes, int mask, Object marker) {
         // Bit 1 clears the title and bit 2 the description, setting each to null. Bits 4 through
         // 256 set the seven resource ids, in parameter order, to 0. For example, mask 3 clears
         // both texts and keeps every id.
         if ((mask & 1) != 0) {
            charSequence = null;
         }

         if ((mask & 2) != 0) {
            charSequence1 = null;
         }

         if ((mask & 4) != 0) {
            titleColorRes = 0;
         }

         if ((mask & 8) != 0) {
            descriptionColorRes = 0;
         }

         if ((mask & 16) != 0) {
            imageDrawableRes = 0;
         }

         if ((mask & 32) != 0) {
            backgroundDrawableRes = 0;
         }

         if ((mask & 64) != 0) {
            titleTypefaceFontRes = 0;
         }

         if ((mask & 128) != 0) {
            descriptionTypefaceFontRes = 0;
         }

         if ((mask & 256) != 0) {
            backgroundColorRes = 0;
         }

         return factory.create(charSequence, charSequence1, titleColorRes, descriptionColorRes, imageDrawableRes, backgroundDrawableRes, titleTypefaceFontRes, descriptionTypefaceFontRes, backgroundColorRes);
      }

      public final BluetoothIntroFragment create(CharSequence title, CharSequence description, int imageDrawableRes, int backgroundColorRes, int backgroundDrawableRes, int titleTypefaceFontRes, int descriptionTypefaceFontRes, int titleColorRes, int descriptionColorRes) {
         // Wraps the values in a SliderPage with null for its two remaining slots. newInstance
         // then stores the page's bundle as the fragment arguments.
         return newInstance(new SliderPage(title, description, imageDrawableRes, backgroundColorRes, backgroundDrawableRes, titleTypefaceFontRes, descriptionTypefaceFontRes, titleColorRes, null, null, descriptionColorRes));
      }
   }
}
