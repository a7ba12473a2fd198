package org.obnolor.villamassena.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import k.z.d.l_2;

import org.obnolor.villamassena.application.VillaMassenaApp;

public final class ViewUtilsKt {
    // Default-argument variant: bits of mask select which optional arguments fall back to null.
    public static void navigateSafe$default(NavController navController, NavDirections navDirections, NavOptions navOptions, Navigator.Extras navigatorExtras, int mask, Object marker) {
        if ((mask & 2) != 0) {
            navOptions = null;
        }
        if ((mask & 4) != 0) {
            navigatorExtras = null;
        }
        navigateSafe(navController, navDirections, navOptions, navigatorExtras);
    }

    public static final void setFullScreen(Window window) {
        l_2.e(window, "$this$fullScreen");
        // On API 30 and later only the status bar is hidden, and nothing changes if no controller
        // is returned. Older versions set FLAG_FULLSCREEN, which is 1024.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
                return;
            }
            return;
        }
        window.setFlags(1024, 1024);
    }


    public static final int getColorCompat(Resources resources, int i) {
        l_2.e(resources, "$this$getColorRes");
        // The theme comes from the application context, not from these resources. With no
        // application instance the theme is null.
        if (Build.VERSION.SDK_INT >= 23) {
            Application instance = VillaMassenaApp.Companion.getInstance();
            Resources.Theme theme = null;
            Context applicationContext = instance != null ? instance.getApplicationContext() : null;
            if (applicationContext != null) {
                theme = applicationContext.getTheme();
            }
            return resources.getColor(i, theme);
        }
        return resources.getColor(i);
    }

    // Navigates only if the action is known from the current destination or the graph
    // and does not lead to the destination that is already shown.
    public static final void navigateSafe(NavController navController, NavDirections navDirections, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        l_2.e(navController, "$this$navigateSafe");
        l_2.e(navDirections, "navDirections");
        NavDestination currentDestination = navController.getCurrentDestination();
        // Looks on the current destination first and then on the graph, so actions defined on the
        // graph also resolve.
        NavAction action = currentDestination != null ? currentDestination.getAction(navDirections.getActionId()) : null;
        if (action == null) {
            action = navController.getGraph().getAction(navDirections.getActionId());
        }
        // Unknown actions are dropped silently instead of letting navigate throw
        // IllegalArgumentException.
        if (action != null) {
            NavDestination destination = navController.getCurrentDestination();
            // Skipping when already at the target stops a repeated tap from opening the same
            // screen twice.
            if (destination == null || destination.getId() != action.getDestinationId()) {
                navController.navigate(navDirections.getActionId(), navDirections.getArguments(), navOptions, navigatorExtras);
            }
        }
    }
}
