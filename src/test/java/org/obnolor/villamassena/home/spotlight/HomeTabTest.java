/*
 * Robolectric tests of the home tab that start MainActivity directly, with the ApiServer running
 * and the tutorial preference set in setUp. Each test keeps its ActivityController in a field so
 * that tearDown can destroy the activity, let pending requests and posted work settle, and close
 * and clear the AppDatabase singleton. The helpers find the HomeFragment and its list and read
 * spotlight titles from the adapter's current list rather than from views. They poll the main
 * looper with waitUntil, which returns false instead of failing, so every call is wrapped in
 * assertTrue.
 */
package org.obnolor.villamassena.home.spotlight;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.altbeacon.beacon.Beacon;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.androidtools.components.ui.LCEERecyclerView;
import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.application.VillaMassenaApp;
import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity;
import org.obnolor.villamassena.fragment.spotlights.ui.detail.SpotlightFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab as the app starts it: MainActivity with the tutorial done shows the home shell, whose
 * first page lists the API stand-in's spotlights under the closest-area card.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * The Robolectric application, cast to VillaMassenaApp. Tests read its vibration setting and
     * use its area beacon repository.
     */
    private VillaMassenaApp app;
    /**
     * Null until startApp runs; tearDown checks it, so a test that fails before starting still
     * tears down.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        ApiServer.start();
        app = (VillaMassenaApp) RuntimeEnvironment.getApplication();
        // The keys are literal strings here. commit writes them before any activity reads the
        // preferences.
        app.getSharedPreferences("massena_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("tuto_completed", true).commit();
    }

    /**
     * Closes the activity, so that its views let their receivers go within this test, and lets its
     * last requests reach the server before the next test sets its failures.
     */
    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) controller.pause().stop().destroy();
        // Half a second of real time lets the server threads finish, then idle() runs what they
        // posted to the main looper. It runs only tasks already due and does not move the looper
        // clock.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The database is a process-wide singleton: the next test's app starts on an empty one.
        AppDatabase database = AppDatabase.getInstance();
        // Null when nothing created a database; otherwise it is closed before the instance is
        // cleared.
        if (database != null) {
            database.close();
            AppDatabase.setInstance(null);
        }
    }

    private MainActivity startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void homeTabListsTheSpotlightsOfTheMuseum() throws Exception {
        MainActivity activity = startApp();
        RecyclerView list = homeList(activity);

        // Waits on the adapter's list rather than on the views, because rows are submitted before
        // they are laid out.
        assertTrue(waitUntil(() -> titles(list).size() == 2));
        // Museum 4's spotlights in the server's order; the other museum's one is filtered out.
        assertEquals(List.of("Welcome to the villa", "The carnival"), titles(list));
        assertEquals(View.VISIBLE, list.getVisibility());
        // Row 0 is the header (closest area card and vibration switch), the rows follow it.
        assertEquals(3, list.getAdapter().getItemCount());
        // Row texts show up later than the submitted list, so they are polled for separately; the
        // header's vibrate label is in place by then.
        assertTrue(waitUntil(() -> texts(list).contains("Welcome to the villa")));
        assertTrue(texts(list).contains(activity.getString(R.string.home_vibrate)));
    }

    @Test
    public void headerPromptsForLocationAndBluetoothWhenMissing() throws Exception {
        MainActivity activity = startApp();
        RecyclerView list = homeList(activity);
        assertTrue(waitUntil(() -> titles(list).size() == 2));

        // Without the permissions, Bluetooth state and location switch that the next test sets up,
        // the header shows the permission prompt and hides the area card.
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, header.findViewById(R.id.authView).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.location).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.btActivate).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.areaView).getVisibility());
    }

    @Test
    public void headerShowsTheClosestAreaOnceABeaconIsInRange() throws Exception {
        // Permissions, Bluetooth and the location switch are all set before startApp, so the
        // activity sees them from its first check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        MainActivity activity = startApp();
        RecyclerView list = homeList(activity);
        assertTrue(waitUntil(() -> titles(list).size() == 2));

        // Area 1's beacon (major 1, minor 1) is ranged: the area gets a distance and becomes the
        // closest one, as the app's range notifier does it.
        Beacon beacon = new Beacon.Builder().setId1("b0462602-cbf5-4abb-87de-b05340dccbc0")
                .setId2("1").setId3("1").setRssi(-60).setTxPower(-59).build();
        // The beacon is ranged again at every poll rather than once, so a distance stored before
        // the header watched the area is followed by fresh updates. The poll ends when the
        // closest-area title reads Ground floor.
        assertTrue(waitUntil(() -> {
            rangeBeacon(beacon);
            View header = list.findViewHolderForAdapterPosition(0).itemView;
            return "Ground floor".equals(((TextView) header.findViewById(R.id.titleSectionCloseToMe)).getText().toString());
        }));
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, header.findViewById(R.id.areaView).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.authView).getVisibility());
        // Area 1 has an audio guide, so its card shows the headset.
        assertEquals(View.VISIBLE, header.findViewById(R.id.headsetLayout).getVisibility());
        RecyclerView artworks = header.findViewById(R.id.artworkList);
        // The card's artwork list fills only after the area is chosen, so it is polled too.
        assertTrue(waitUntil(() -> artworks.getAdapter().getItemCount() > 0));
    }

    @Test
    public void tappingASpotlightOpensItsDetail() throws Exception {
        MainActivity activity = startApp();
        RecyclerView list = homeList(activity);
        assertTrue(waitUntil(() -> titles(list).size() == 2));
        // Adapter position 1 is the first spotlight, after the header at 0. Its view holder exists
        // only once that row is bound.
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Both conditions go in one poll because textOf returns null until the detail fragment and
        // its view exist.
        assertTrue(waitUntil(() -> find(activity.getSupportFragmentManager(), SpotlightFragment.class) != null
                && "Welcome to the villa".equals(textOf(activity, R.id.fakeToolbarTitle))));
        assertTrue(waitUntil(() -> "Discover the villa and its garden.".equals(textOf(activity, R.id.description))));
        // The spotlight has a YouTube link: the player library's view shows in place of the header icon.
        View detail = find(activity.getSupportFragmentManager(), SpotlightFragment.class).requireView();
        assertTrue(detail.findViewById(R.id.youtubePlayerView) instanceof YouTubePlayerView);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.youtubePlayerView).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iconNavHeader).getVisibility());
    }

    @Test
    public void vibrationSwitchStoresTheChoice() throws Exception {
        MainActivity activity = startApp();
        RecyclerView list = homeList(activity);
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertTrue(app.isVibrationEnabled());

        View header = list.findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.switchVibrate).performClick();

        // The click changes the stored choice synchronously, so it is asserted without waiting.
        assertFalse(app.isVibrationEnabled());
    }

    @Test
    public void errorStateRetriesAndShowsTheList() throws Exception {
        // Set before startApp so that the app's first spotlights request fails with status 500,
        // and the list shows its error state with the retry button.
        ApiServer.failNext("spotlights", 500);
        MainActivity activity = startApp();
        LCEERecyclerView lcee = homeFragment(activity).requireView().findViewById(R.id.lceeRecyclerView);
        View retry = lcee.findViewById(R.id.retryButton);
        assertTrue(waitUntil(() -> retry.isShown()));
        assertEquals(View.GONE, lcee.getRecyclerView().getVisibility());

        retry.performClick();

        // After the retry the list must be loaded and shown, where the error state had it GONE,
        // and the retry button must be hidden.
        assertTrue(waitUntil(() -> titles(lcee.getRecyclerView()).size() == 2 && lcee.getRecyclerView().isShown()));
        assertFalse(retry.isShown());
    }

    private void rangeBeacon(Beacon beacon) {
        try {
            // Calls the repository's suspend function from Java by passing the continuation that
            // runBlocking supplies. The IO dispatcher runs it while the calling thread blocks
            // until the distances are stored.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                    app.getAreaBeaconRepository().updateAreaBeaconDistances(Collections.singletonList(beacon), continuation));
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked, so the lambdas that call this need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    private static HomeFragment homeFragment(MainActivity activity) throws InterruptedException {
        assertTrue(waitUntil(() -> find(activity.getSupportFragmentManager(), HomeFragment.class) != null));
        return find(activity.getSupportFragmentManager(), HomeFragment.class);
    }

    private static RecyclerView homeList(MainActivity activity) throws InterruptedException {
        LCEERecyclerView lcee = homeFragment(activity).requireView().findViewById(R.id.lceeRecyclerView);
        assertNotNull(lcee);
        return lcee.getRecyclerView();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's current list, which is the submitted data. The header row is
        // therefore not counted, but rows that are not yet bound are.
        for (SpotlightEntity spotlight : ((SpotlightAdapter) list.getAdapter()).getCurrentList()) {
            titles.add(spotlight.getTitle());
        }
        return titles;
    }

    private static String textOf(MainActivity activity, int id) {
        SpotlightFragment detail = find(activity.getSupportFragmentManager(), SpotlightFragment.class);
        // Null whenever the detail fragment, its view or the id is missing, so polls can call this
        // before the screen exists.
        View view = detail == null || detail.getView() == null ? null : detail.getView().findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views drop their whole subtree. Empty TextViews are kept as empty strings, and
        // texts come parent first, children in order.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth first over the child fragment managers, starting from the manager it is given. The
        // first match wins, and null means no fragment matched.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Runs the main looper, giving the database and network threads time, until the condition holds (20 s at most). */
    private static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of idle() and a 100 ms sleep give the 20 s limit. It returns false on
        // timeout, so callers assert on the result.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }
}
