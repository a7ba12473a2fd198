@file:JvmName("BluetoothUtilKt")

package org.obnolor.villamassena.util

import android.bluetooth.BluetoothAdapter

/**
 * Returns false on a device with no Bluetooth adapter.
 */
fun isBluetoothEnabled(): Boolean {
    return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
}

/**
 * Returns true when there is no adapter or the state already matches. Otherwise it returns the
 * result of enable or disable, which only starts the change.
 */
fun setBluetoothEnabled(enable: Boolean): Boolean {
    val defaultAdapter = BluetoothAdapter.getDefaultAdapter() ?: return true
    val isEnabled = defaultAdapter.isEnabled
    if (enable && !isEnabled) {
        return defaultAdapter.enable()
    }
    if (!enable && isEnabled) {
        return defaultAdapter.disable()
    }
    return true
}
