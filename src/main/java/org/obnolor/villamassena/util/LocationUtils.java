/*
 * Answers the two checks that location features need: whether fine location permission is granted
 * and whether the device's location setting is on. Both values are read fresh on every call and
 * nothing is cached.
 */
package org.obnolor.villamassena.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

public final class LocationUtils {

    /**
     * Fine location is the one beacon scanning needs.
     */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the device's location setting is on; false when there is no location service.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // LocationManagerCompat gives the same answer on API levels older than LocationManager's
        // own isLocationEnabled.
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
