/*
 * Shared helpers for Robolectric screen tests. find walks the fragment tree depth first, while
 * idle and waitFor advance the main looper by hand so that posted work runs on the test thread.
 */
package org.obnolor.villamassena;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Finds the app's shown screens and waits for them, for the screen tests. */
public final class Screens {

    /**
     * No instances; every member is static.
     */
    private Screens() {
    }

    /** The shown fragment of that type, searched through every fragment manager of the activity. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            // A matching fragment without a view counts as not shown and is skipped, but its
            // children are still searched.
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            // Depth first: a match nested under an earlier fragment wins over a later top-level
            // one.
            T found = find(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) return found;
        }
        return null;
    }

    public static void idle() {
        // Advances the main looper's clock by 50 ms and runs the tasks that fall due within that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper while data come from the API stand-in through the database. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // A 20-second wall-clock limit. The condition is checked before each round, so one that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            try {
                // The real sleep gives background threads time to work between rounds of the
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
