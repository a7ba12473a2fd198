/*
 * Tests the navigateSafe extension from ViewUtilsKt against a real NavController. Its destinations
 * use a counting navigator, so the tests can see both where the controller ends up and how many
 * navigations reached the navigator. setUp builds a two-screen graph, HOME and DETAIL, with one
 * graph-wide action leading to DETAIL. An action id the graph does not know must be dropped
 * without error, and repeating the action while DETAIL is shown must not navigate again.
 */
package org.obnolor.villamassena.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigateSafeTest {
    /**
     * Destination and action ids are plain ints; UNKNOWN is never added to the graph.
     */
    private static final int HOME = 1, DETAIL = 2, TO_DETAIL = 10, UNKNOWN = 11;

    private NavController navController;
    private int navigations;

    /**
     * The name is the key under which the NavigatorProvider registers this navigator and which its
     * destinations carry.
     */
    @Navigator.Name("screen")
    class ScreenNavigator extends Navigator<NavDestination> {
        @NonNull
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        @Override
        public NavDestination navigate(@NonNull NavDestination destination, Bundle args, NavOptions navOptions, Extras extras) {
            // Counts every navigation the controller hands to this navigator, the start
            // destination included.
            navigations++;
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    @Before
    public void setUp() {
        navController = new NavController(RuntimeEnvironment.getApplication());
        ScreenNavigator screens = new ScreenNavigator();
        navController.getNavigatorProvider().addNavigator(screens);
        NavGraph graph = new NavGraph(navController.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        NavDestination home = screens.createDestination();
        home.setId(HOME);
        NavDestination detail = screens.createDestination();
        detail.setId(DETAIL);
        graph.addDestination(home);
        graph.addDestination(detail);
        graph.setStartDestination(HOME);
        // A graph-wide action, so it resolves on the detail screen too.
        graph.putAction(TO_DETAIL, new NavAction(DETAIL));
        navController.setGraph(graph);
        // setGraph has already navigated to HOME through ScreenNavigator, so the counter is reset
        // to count only the tests' own navigations.
        navigations = 0;
    }

    @Test
    public void unknownActionIsDropped() {
        // A plain navigate with an action the graph lacks would throw; navigateSafe must leave
        // HOME in place and reach no navigator.
        ViewUtilsKt.navigateSafe(navController, directions(UNKNOWN));
        assertEquals(HOME, navController.getCurrentDestination().getId());
        assertEquals(0, navigations);
    }

    @Test
    public void navigatesOnceButNotToTheScreenAlreadyShown() {
        ViewUtilsKt.navigateSafe(navController, directions(TO_DETAIL));
        assertEquals(DETAIL, navController.getCurrentDestination().getId());
        // The second call finds DETAIL already current, so the count stays at one navigation.
        ViewUtilsKt.navigateSafe(navController, directions(TO_DETAIL));
        assertEquals(1, navigations);
    }

    /**
     * Directions carrying only the given action id and empty arguments.
     */
    private static NavDirections directions(int actionId) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return actionId;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return new Bundle();
            }
        };
    }
}
