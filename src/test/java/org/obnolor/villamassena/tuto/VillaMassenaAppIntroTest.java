/*
 * Drives the first-run intro under Robolectric, starting from MainActivity. The tests check three
 * things: the intro opens when no completion flag is stored, the done button stores the flag and
 * hands back to the home destination, and the Bluetooth slide's button either toggles the adapter
 * or asks for location permission. Every activity is built through track, so closeActivities can
 * tear down any that are still alive. The private helpers read the app's preferences file, find
 * the resumed slide and advance the main looper in 50 ms steps.
 */
package org.obnolor.villamassena.tuto;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first-run intro from the app's start: welcome slide, Bluetooth and location slide, done.
 */
@RunWith(RobolectricTestRunner.class)
public class VillaMassenaAppIntroTest {

    private Context context;
    /**
     * Every controller built in a test, so the teardown also reaches activities that a failed
     * assertion left running.
     */
    private final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        ApiServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : started) {
            // Controllers whose activity is already destroyed are skipped, so each activity goes
            // through pause, stop and destroy at most once here.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    @Test
    public void firstRunShowsTheIntroAndDoneLeavesForTheHomeShell() {
        // setup runs create, start and resume. With no completion flag stored, MainActivity is
        // expected to start the intro, which Robolectric records instead of launching.
        ActivityController<MainActivity> main = track(Robolectric.buildActivity(MainActivity.class).setup());
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VillaMassenaAppIntro.class.getName(), next.getComponent().getClassName());
        // MainActivity is paused and stopped as if the intro covered it, so the restart below
        // replays the return to it.
        main.pause().stop();

        // The intro is built from the recorded intent, so it starts exactly as MainActivity asked.
        VillaMassenaAppIntro intro = track(Robolectric.buildActivity(VillaMassenaAppIntro.class, next)).setup().get();
        // Lets the pager attach and resume its first slide before the title is read.
        idle();
        assertEquals(context.getString(R.string.welcome_massena), slideTitle(intro));
        // Next moves the pager from the welcome slide to the second one, whose layout holds
        // btActivate.
        intro.findViewById(R.id.next).performClick();
        idle();
        assertEquals(context.getString(R.string.localization), slideTitle(intro));
        assertNotNull(intro.findViewById(R.id.btActivate));

        // On the last slide the done button calls onDonePressed, which must store tuto_completed
        // and finish the intro.
        intro.findViewById(R.id.done).performClick();
        assertTrue(prefs().getBoolean(context.getString(R.string.tuto_completed), false));
        assertTrue(intro.isFinishing());

        // With the flag now stored, the return to MainActivity must not launch the intro again,
        // and the nav host must rest on the home fragment.
        main.restart().start().resume();
        idle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals(R.id.mainHomeFragment,
                Navigation.findNavController(main.get(), R.id.nav_fragment).getCurrentDestination().getId());
    }

    @Test
    public void completedIntroIsNotShownAgain() {
        // commit writes before it returns, so MainActivity sees the flag during setup.
        prefs().edit().putBoolean(context.getString(R.string.tuto_completed), true).commit();
        ActivityController<MainActivity> main = track(Robolectric.buildActivity(MainActivity.class).setup());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void withLocationPermissionTheButtonTogglesBluetooth() {
        // Both location permissions are granted on the application, so the button is expected to
        // act on the adapter directly instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The adapter starts off, so the label must offer to turn Bluetooth on and the first click
        // enables it.
        BluetoothAdapter.getDefaultAdapter().disable();
        Button button = bluetoothSlide().findViewById(R.id.btActivate);
        assertEquals(context.getString(R.string.bluetooth_button), button.getText().toString());

        // One click turns the adapter on and a second turns it off; idle runs whatever each click
        // posted to the main looper.
        button.performClick();
        idle();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        button.performClick();
        idle();
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void withoutPermissionTheButtonAsksAndADenialLeavesBluetoothOff() {
        // No permission is granted here, so the click must raise a permission request instead of
        // touching the adapter.
        BluetoothAdapter.getDefaultAdapter().disable();
        VillaMassenaAppIntro intro = bluetoothSlide();
        Button button = intro.findViewById(R.id.btActivate);

        button.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(intro).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // A denial for each requested permission, in an array of the same length, fed back the way
        // the system reports a result.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        intro.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();

        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // Without the permission the label still offers to turn Bluetooth on.
        assertEquals(context.getString(R.string.bluetooth_button), button.getText().toString());
    }

    /**
     * Opens a fresh intro without MainActivity's intent and moves to the Bluetooth slide, checking
     * that its button exists.
     */
    private VillaMassenaAppIntro bluetoothSlide() {
        VillaMassenaAppIntro intro = track(Robolectric.buildActivity(VillaMassenaAppIntro.class)).setup().get();
        idle();
        intro.findViewById(R.id.next).performClick();
        idle();
        assertNotNull(intro.findViewById(R.id.btActivate));
        return intro;
    }

    /** The title of the slide shown: the pager keeps the neighbours too, so look in the current one. */
    private static String slideTitle(VillaMassenaAppIntro intro) {
        // The stub's pager uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so the one resumed fragment
        // with a view is the slide on screen.
        androidx.fragment.app.Fragment slide = intro.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.isResumed()).findFirst().orElse(null);
        assertNotNull(slide);
        TextView title = slide.getView().findViewById(R.id.title);
        return title.getText().toString();
    }

    /**
     * Returns the same controller, so building, tracking and driving it chain in one expression.
     */
    private <T extends ActivityController<?>> T track(T controller) {
        started.add(controller);
        return controller;
    }

    /**
     * The preferences file named by massena_preferences, which holds the tuto_completed flag.
     */
    private android.content.SharedPreferences prefs() {
        return context.getSharedPreferences(context.getString(R.string.massena_preferences), Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Advances the main looper by 50 ms, running posted tasks and any delays that fall due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
