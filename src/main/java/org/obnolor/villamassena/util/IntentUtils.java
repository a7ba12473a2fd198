/*
 * Launches ACTION_VIEW intents from any context. A URL goes to whatever app handles it, and a
 * coordinate goes to a map app through a geo URI. Both add FLAG_ACTIVITY_NEW_TASK, so callers do
 * not need an activity.
 */
package org.obnolor.villamassena.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

/**
 * Hands links and map positions to other apps.
 */
public final class IntentUtils {

    /**
     * Does nothing without a url or a context. The context may be any context, so the
     * intent starts a new task.
     */
    public static void openUrl(String url, Context context) {
        if (url != null && context != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the position in a map app, with a marker on it.
     */
    public static void openNavigation(Context context, LatLng latLng) {
        // Latitude comes first, joined to longitude by a comma, using Java's default formatting of
        // doubles.
        String position = latLng.latitude + "," + latLng.longitude;
        // For example, 1.5 and 2.25 give geo:1.5,2.25?q=1.5,2.25; the q query repeats the position
        // so that it is marked.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
