/*
 * A launch script written as a Robolectric test. It builds MainActivity and follows the activity
 * that MainActivity started first, if there is one, clicking through that screen. It then prints
 * the visible text of the screen that remains. show settles the main looper and prints a header,
 * and print walks the window's view tree and writes each non-empty text to standard output.
 */
package org.obnolor.villamassena;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README start command: starts the API stand-in, then launches the app as Android does (the manifest's
 * application, then the launcher activity) and prints the visible texts of the screen that shows: the intro on a
 * first run, then, past it, the home shell.
 * Not part of the test suite (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer.start();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // When MainActivity starts nothing, the intro branch is skipped and MainActivity itself is
        // printed.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            // The started class is loaded by its name and checked to be an Activity before
            // Robolectric builds it with the same intent.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity intro = Robolectric.buildActivity(type, next).setup().get();
            show(intro);
            // As a user goes on: next, then done; the intro closes and the home shell comes back.
            intro.findViewById(R.id.next).performClick();
            // Runs the page change queued by next before done is looked up and clicked.
            shadowOf(Looper.getMainLooper()).idle();
            intro.findViewById(R.id.done).performClick();
            // Pausing and resuming MainActivity replays its return to the front once the intro has
            // closed.
            main.pause().resume();
        }
        show(main.get());
    }

    private static void show(Activity shown) throws InterruptedException {
        // About five seconds in total: 50 rounds of idling the main looper, with 100 ms real
        // sleeps between them so background loads can land.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("== " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are skipped; buttons are TextViews too, so their labels are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in layout order, depth first.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
