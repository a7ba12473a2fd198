/*
 * Robolectric tests that start MainActivity from the launch intent the package manager returns and
 * inspect what it builds. The nav controller must be on mainHomeFragment, the NavHostFragment must
 * hold a MainHomeFragment on page 0, and the tab fragments must share the activity's
 * viewModelFactory. Tabs are checked in both directions: clicking bottom-navigation items moves
 * the ViewPager, and paging selects the matching item. For the vibration cases, an area is written
 * through AreaDao from a background thread and the main looper is polled until MainActivity
 * reports that area as the closest. launch() keeps its controller in launched so tearDown can
 * destroy the activity before it resets the database singleton.
 */
package org.obnolor.villamassena.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.application.VillaMassenaApp;
import org.obnolor.villamassena.artist.viewmodel.PuzzlesFragment;
import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.AreaDao;
import org.obnolor.villamassena.entity.area.AreaEntity;
import org.obnolor.villamassena.event.list.EventsFragment;
import org.obnolor.villamassena.fragment.main.MainHomeFragment;
import org.obnolor.villamassena.home.spotlight.HomeFragment;
import org.obnolor.villamassena.museum.detail.MuseumDetailFragment;
import org.obnolor.villamassena.ui.audioguide.AudioGuideFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as Android runs it: the manifest's application and launcher activity, the nav host and
 * the home shell with its five tabs; the closest-area vibration and the locale change.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private VillaMassenaApp app;

    @Before
    public void setUp() {
        ApiServer.start();
        app = (VillaMassenaApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.massena_preferences), Context.MODE_PRIVATE).edit()
                .putBoolean(app.getString(R.string.tuto_completed), true).commit();
    }

    /**
     * Set by launch(); stays null in a test that never launches, and tearDown then skips the
     * destroy.
     */
    private ActivityController<MainActivity> launched;

    @After
    public void tearDown() {
        if (launched != null && !launched.get().isDestroyed()) launched.pause().stop().destroy();
        // The database is a process-wide singleton; the next test's application gets a new one.
        AppDatabase.setInstance(null);
    }

    /**
     * Runs the tasks already due on the paused main looper; delayed tasks need idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<MainActivity> launch() {
        // The launcher entry of the manifest, as the home screen starts the app.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        launched = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Idling after setup lets posted navigation and fragment transactions run before a test
        // inspects the screen.
        idle();
        return launched;
    }

    private static MainHomeFragment homeShell(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
        // Takes the nav host's first child fragment, which after launch is the home shell; the
        // cast fails if another destination is showing.
        return (MainHomeFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void appBootsFromItsManifestToTheHomeShell() {
        MainActivity activity = launch().get();

        // Nothing was started, so the launcher intent shows the home shell inside MainActivity
        // itself.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.mainHomeFragment, MainActivity.getNavController(activity).getCurrentDestination().getId());
        MainHomeFragment home = homeShell(activity);
        assertTrue(home.isResumed());
        assertEquals(0, home.getCurrentPage());
        // The real graph injected the activity and the pager's fragments with one view model factory.
        ViewPager pager = home.requireView().findViewById(R.id.viewpager);
        HomeFragment homeTab = (HomeFragment) pager.getAdapter().instantiateItem(pager, 0);
        assertSame(activity.viewModelFactory, homeTab.viewModelFactory);
    }

    @Test
    public void bottomNavigationAndPagerStayInStep() {
        MainActivity activity = launch().get();
        View root = homeShell(activity).requireView();
        BottomNavigationView bottomNavigation = root.findViewById(R.id.bottom_navigation);
        ViewPager pager = root.findViewById(R.id.viewpager);
        List<Integer> items = Arrays.asList(R.id.navigation_home, R.id.navigation_audioguides, R.id.navigation_game,
                R.id.navigation_activitie, R.id.navigation_information);
        List<Class<? extends Fragment>> pages = Arrays.asList(HomeFragment.class, AudioGuideFragment.class,
                PuzzlesFragment.class, EventsFragment.class, MuseumDetailFragment.class);
        ViewGroup itemViews = (ViewGroup) bottomNavigation.getChildAt(0);
        // getChildAt(0) is the menu view inside BottomNavigationView, and it must hold one item
        // view per entry of items, in menu order.
        assertEquals(5, itemViews.getChildCount());

        // Page 0 is current at start, so going from tab 4 down to tab 0 makes every click a real
        // change of selection.
        for (int i = 4; i >= 0; i--) {
            itemViews.getChildAt(i).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(items.get(i).intValue(), bottomNavigation.getSelectedItemId());
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertSame(pages.get(i), page.getClass());
            // isAdded shows the page is attached to a fragment manager, not only built by the
            // adapter.
            assertTrue(page.isAdded());
        }
        // The loop above ends on page 0, so paging from 1 to 4 changes page at every step, this
        // time checking pager-to-menu.
        for (int i = 1; i < 5; i++) {
            pager.setCurrentItem(i, true);
            idle();
            assertEquals(items.get(i).intValue(), bottomNavigation.getSelectedItemId());
        }
    }

    /**
     * Shared by both vibration tests, so they differ only in the vibration setting. It turns on
     * Bluetooth, location and the GPS provider through their shadows, launches the app, waits out
     * the start-up area syncs, inserts area 9007 and waits until MainActivity reports it as
     * closest.
     */
    private ShadowVibrator vibratorAfterClosestAreaChange(boolean vibrationEnabled) throws Exception {
        app.setVibrationEnabled(vibrationEnabled);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = launch().get();
        AreaDao areaDao = AppDatabase.Companion.getDatabase(app).getAreaDao();
        ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        // Zero before the area is written, so any later duration comes from the closest-area
        // change.
        assertEquals(0L, vibrator.getMilliseconds());
        // The tabs sync the stand-in's areas as the app starts, and a sync deletes the areas the server does not list:
        // the scan result is written once those syncs are over.
        List<AreaEntity> stored = new ArrayList<>();
        // Up to 100 rounds of 100 ms of looper time, until at least three areas are stored. Each
        // read runs on a new thread because Room does not allow the blocking query on the main
        // thread.
        for (int i = 0; i < 100 && stored.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread reader = new Thread(() -> {
                stored.clear();
                stored.addAll(areaDao.getAreas());
            });
            reader.start();
            // join() makes the read finish, and its list visible, before the loop condition checks
            // stored.size() again.
            reader.join();
        }
        // Twenty more rounds give syncs started during the wait time to finish; a later sync could
        // otherwise delete area 9007.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        // A beacon scan put area 9007 nearest: the home tab's observer sees a new closest area.
        AreaEntity area = new AreaEntity(9007L, 0, null, null, "large", null, null, null, "Room 9007", null, null, null, null, 1.5, 0);
        Thread writer = new Thread(() -> {
            try {
                // The suspending insert runs to its end on its own thread, leaving the test free
                // to keep driving the main looper. InterruptedException is wrapped because the
                // Runnable cannot throw it.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> areaDao.insert(area, continuation));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        writer.start();
        writer.join();
        // Up to 50 rounds of 100 ms so the observer's update reaches getClosestAreaId. The
        // Long.valueOf on the left keeps a still-null id from throwing.
        for (int i = 0; i < 50 && !Long.valueOf(9007L).equals(activity.getClosestAreaId()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(Long.valueOf(9007L), activity.getClosestAreaId());
        return vibrator;
    }

    @Test
    public void closestAreaChangeOnTheHomeTabVibratesWhenEnabled() throws Exception {
        // ShadowVibrator reports the duration of the last vibrate call, here expected to be 100
        // ms.
        assertEquals(100L, vibratorAfterClosestAreaChange(true).getMilliseconds());
    }

    @Test
    public void closestAreaChangeDoesNotVibrateWhenDisabled() throws Exception {
        // With vibration disabled, the same closest-area change leaves the duration at zero.
        assertEquals(0L, vibratorAfterClosestAreaChange(false).getMilliseconds());
    }

    @Test
    public void localeChangeFinishesTheTask() {
        MainActivity activity = launch().get();

        // sendBroadcast only queues the delivery; idle() then runs the receiver on the main
        // looper.
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        idle();

        assertTrue(activity.isFinishing());
    }
}
