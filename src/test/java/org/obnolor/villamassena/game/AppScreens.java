/*
 * Launches MainActivity under Robolectric with the ApiServer up and the tutorial flag set, and
 * lets tests drive the main looper and search the fragment and view trees. startApp and stopApp
 * work as a pair through the static started field, and stopApp also clears the AppDatabase
 * instance. waitUntil alternates idle() with real sleeps so that background threads can finish
 * work that the looper then delivers.
 */
package org.obnolor.villamassena.game;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.data.AppDatabase;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android does, past the intro, and finds its screens and texts. */
final class AppScreens {

    /**
     * Controller from the last startApp. Only the newest one is kept, so stopApp closes that one.
     */
    private static ActivityController<MainActivity> started;

    private AppScreens() {
    }

    /**
     * The flag is committed before the activity is built, so MainActivity reads it when it starts.
     * setup() brings the activity to resumed and visible, and idle() then runs what it posted.
     */
    static MainActivity startApp() {
        startServer();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getString(R.string.massena_preferences), Context.MODE_PRIVATE)
                .edit().putBoolean(context.getString(R.string.tuto_completed), true).commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return started.get();
    }

    /** Closes the app started last, so that its views leave before the next test. */
    static void stopApp() {
        // The null check lets @After call this when startApp never built an activity. Clearing the
        // field makes a repeat call do nothing.
        if (started != null) started.pause().stop().destroy();
        started = null;
        // The database is a process-wide singleton; the next test's application gets a new one.
        AppDatabase.setInstance(null);
    }

    /** Starts the API stand-in, waiting while another test run still holds its port. */
    private static void startServer() {
        // Retries every 500 ms for 120 s of wall-clock time, then rethrows the last
        // IllegalStateException. An interrupt ends the wait as an AssertionError.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                ApiServer.start();
                return;
            } catch (IllegalStateException e) {
                if (System.currentTimeMillis() > end) throw e;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    throw new AssertionError(interrupted);
                }
            }
        }
    }

    /** Runs what the main looper has due, moving its clock on by a frame. */
    static void idle() {
        // idleFor moves the looper clock on by 20 ms and runs every task due by then, so a task
        // posted with a 50 ms delay runs on the third call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (background work goes on meanwhile). */
    static void waitUntil(String what, BooleanSupplier condition) {
        // The 15 s limit is wall-clock time. Idling comes first, so a condition met by work
        // already posted returns with no sleep; the 20 ms sleep lets background threads move on.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("Timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static NavHostFragment navHost(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
    }

    static NavController navController(MainActivity activity) {
        return navHost(activity).getNavController();
    }

    /** The fragment of this type shown by the nav host, or one of its children (the tabs). */
    static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        return find(navHost(activity).getChildFragmentManager(), type);
    }

    /**
     * Depth first: each fragment is tested before its own children, the first match in
     * getFragments order wins, and null means no match at any depth.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The visible texts under this view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE hides its whole subtree. Empty TextViews are skipped,
        // and texts come parent first, with children in index order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
