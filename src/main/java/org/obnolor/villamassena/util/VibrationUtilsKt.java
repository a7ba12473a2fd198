/*
 * Wraps one-shot vibration of the device, choosing the platform call by Android version.
 */
package org.obnolor.villamassena.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class VibrationUtilsKt {
    // Default-argument variant: bit 2 of mask selects the default duration of 100 ms.
    public static void vibrate$default(Context context, long duration, int mask, Object marker) {
        // Only bit 2 is checked, so a duration passed with that bit clear is used as given, in
        // milliseconds.
        if ((mask & 2) != 0) {
            duration = 100;
        }
        vibrate(context, duration);
    }

    public static final void vibrate(Context context, long duration) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Does nothing when the device offers no Vibrator service.
        Vibrator vibrator = ContextCompat.getSystemService(context, Vibrator.class);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Below API 26 only the duration-only call exists.
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(duration);
            }
        }
    }
}
