/*
 * Reports whether the device currently has a connected active network, read from
 * ConnectivityManager on every call.
 */
package org.obnolor.villamassena.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A missing service, no active network, or a network that is still connecting all give
        // false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
