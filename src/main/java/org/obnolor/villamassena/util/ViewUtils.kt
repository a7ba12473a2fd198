/*
 * Kotlin extensions for windows, resources and navigation, which Java sees in ViewUtilsKt.
 * setFullScreen and getColorCompat each choose between a newer and an older platform API by SDK
 * level. navigateSafe wraps NavController.navigate so that callers such as list click listeners
 * can fire it without checking the current destination first. @JvmOverloads gives Java callers
 * forms without the optional options and extras.
 */
@file:JvmName("ViewUtilsKt")

package org.obnolor.villamassena.util

import android.content.res.Resources
import android.os.Build
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import org.obnolor.villamassena.application.VillaMassenaApp

fun Window.setFullScreen() {
    // On API 30 and later only the status bar is hidden, and nothing changes if no controller
    // is returned. Older versions set FLAG_FULLSCREEN.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insetsController?.hide(WindowInsets.Type.statusBars())
        return
    }
    // The second argument is the mask, so only the fullscreen bit changes and the other window
    // flags keep their values.
    setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Resources.getColorCompat(colorRes: Int): Int {
    // The theme comes from the application context, not from these resources. With no
    // application instance the theme is null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Passing a theme lets colors that refer to theme attributes resolve.
        return getColor(colorRes, VillaMassenaApp.getInstance()?.applicationContext?.theme)
    }
    // Before API 23 only the theme-less form exists.
    return getColor(colorRes)
}

// Navigates only if the action is known from the current destination or the graph
// and does not lead to the destination that is already shown.
@JvmOverloads
fun NavController.navigateSafe(navDirections: NavDirections, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    // Looks on the current destination first and then on the graph, so actions defined on the
    // graph also resolve.
    val action = currentDestination?.getAction(navDirections.actionId) ?: graph.getAction(navDirections.actionId)
    // Unknown actions are dropped silently instead of letting navigate throw
    // IllegalArgumentException.
    if (action != null) {
        val destination = currentDestination
        // Skipping when already at the target stops a repeated tap from opening the same
        // screen twice.
        if (destination == null || destination.id != action.destinationId) {
            // Navigates by the action id rather than by the NavDirections object, passing the same
            // arguments along with the optional options and extras.
            navigate(navDirections.actionId, navDirections.arguments, navOptions, navigatorExtras)
        }
    }
}
