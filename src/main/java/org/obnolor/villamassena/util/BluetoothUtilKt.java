/*
 * Reads and changes the device's Bluetooth state through the default adapter. Both functions treat
 * a device with no adapter as a case to report rather than fail on.
 */
package org.obnolor.villamassena.util;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothUtilKt {

    /**
     * Returns false when the device has no Bluetooth adapter.
     */
    public static final boolean isBluetoothEnabled() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            return defaultAdapter.isEnabled();
        }
        return false;
    }


    /**
     * Returns true when there is no adapter or when the adapter is already in the requested state.
     * Otherwise it returns what enable() or disable() reports, which says whether the change was
     * started rather than whether it has finished.
     */
    public static final boolean setBluetoothEnabled(boolean enable) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            boolean isEnabled = defaultAdapter.isEnabled();
            if (enable && !isEnabled) {
                return defaultAdapter.enable();
            }
            if (!enable && isEnabled) {
                return defaultAdapter.disable();
            }
            return true;
        }
        return true;
    }
}
