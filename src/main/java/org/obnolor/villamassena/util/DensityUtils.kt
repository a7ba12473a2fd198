/*
 * Converts density-independent pixels to physical pixels for the device's screen density; Java
 * callers reach the function through DensityUtilsKt.
 */
@file:JvmName("DensityUtilsKt")

package org.obnolor.villamassena.util

import android.content.Context
import android.util.DisplayMetrics

fun dpToPx(dp: Float, context: Context): Float {
    val resources = context.resources
    // DENSITY_DEFAULT (160 dpi) is the baseline density. For example, 10 dp at 480 dpi gives 30 px.
    return dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}
