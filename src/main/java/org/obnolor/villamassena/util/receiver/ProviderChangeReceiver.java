/*
 * Bridges the system broadcast about location providers to a listener. Every matching broadcast
 * re-reads the location setting through LocationUtils and reports the result, so the listener can
 * hear the same state twice in a row. Broadcasts with other actions are ignored.
 */
package org.obnolor.villamassena.util.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import org.obnolor.villamassena.util.LocationUtils;

/**
 * Receives LocationManager.PROVIDERS_CHANGED_ACTION and tells the listener whether location is
 * now on or off.
 */
public final class ProviderChangeReceiver extends BroadcastReceiver {
    private final ProviderChangeListener listener;

    public ProviderChangeReceiver(ProviderChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is the receiver of equals, so a null action gives false instead of an
        // exception.
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            if (LocationUtils.isLocationEnabled(context)) {
                listener.onProviderEnabled();
            } else {
                listener.onProviderDisabled();
            }
        }
    }

    public interface ProviderChangeListener {
        void onProviderEnabled();

        void onProviderDisabled();
    }
}
