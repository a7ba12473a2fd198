/*
 * Drives the audioguide tab of MainActivity under Robolectric, using the data that ApiServer
 * serves. The tests cover the area and artwork lists, the area, artwork and artist detail screens
 * reached by clicking rows, the gallery activity opened from the artwork header, and AudioService
 * playing an area's audio. startApp stores the completion flag so no intro intervenes, opens the
 * tab and waits for its three fragments. Each test then works on that one activity, which stopApp
 * tears down. Because content binds asynchronously, every check that depends on loaded data goes
 * through Screens.waitFor with a predicate built from the private view helpers.
 */
package org.obnolor.villamassena.ui.audioguide;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.androidtools.activity.FragmentContentActivity;
import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.area.ui.AreasFragment;
import org.obnolor.villamassena.fragment.area.ui.detail.AreaFragment;
import org.obnolor.villamassena.fragment.artist.ui.detail.ArtistFragment;
import org.obnolor.villamassena.fragment.artworks.adapter.ArtworksFragment;
import org.obnolor.villamassena.fragment.artworks.ui.detail.ArtworkFragment;
import org.obnolor.villamassena.ui.components.player.AudioPlayer;
import org.obnolor.villamassena.ui.components.player.AudioService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.obnolor.villamassena.Screens.find;
import static org.obnolor.villamassena.Screens.idle;
import static org.obnolor.villamassena.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The audioguide tab from the app's start: areas and artworks from the API stand-in, area, artwork
 * and artist detail, the gallery from a header and the audio player from a play button.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioGuideTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startApp() {
        ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Marking the intro as completed keeps MainActivity from launching it, so the shell with
        // its bottom navigation is what shows.
        context.getSharedPreferences(context.getString(R.string.massena_preferences), Context.MODE_PRIVATE)
                .edit().putBoolean(context.getString(R.string.tuto_completed), true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Selecting the item through the view switches tabs as a tap would; the fragments then
        // load their lists asynchronously.
        navigation.setSelectedItemId(R.id.navigation_audioguides);
        // All three fragments must exist before any test looks them up with find.
        waitFor("the audioguide tab", () -> find(activity, AudioGuideFragment.class) != null
                && find(activity, AreasFragment.class) != null && find(activity, ArtworksFragment.class) != null);
    }

    @After
    public void stopApp() {
        // Pause, stop and destroy, in that order, so the activity is not left running into the
        // next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void audioguideTabListsAreasAndArtworks() {
        // The counts 3 and 4 are what ApiServer is expected to serve; list waits until each
        // adapter has exactly that many items and at least one row is laid out.
        RecyclerView areas = list(find(activity, AreasFragment.class), 3);
        RecyclerView artworks = list(find(activity, ArtworksFragment.class), 4);
        assertEquals(3, areas.getAdapter().getItemCount());
        assertEquals(4, artworks.getAdapter().getItemCount());
        // Row texts can bind after the item count is reached, so the labels are awaited
        // separately.
        waitFor("the texts", () -> hasText(areas, "Ground floor") && hasText(artworks, "The Carnival"));
    }

    @Test
    public void areaThenArtworkThenArtistShowTheirContent() {
        openArtworkFromArea();

        ArtworkFragment artwork = find(activity, ArtworkFragment.class);
        assertEquals("The Carnival", text(artwork, R.id.fakeToolbarTitle));
        // The date line joins the year and the artist's name, here 1900 and Jules Cheret.
        assertEquals("1900 - Jules Cheret", text(artwork, R.id.date));
        assertEquals("Guide to The Carnival.", text(artwork, R.id.description));

        RecyclerView artists = artwork.requireView().findViewById(R.id.artistList);
        // The artist list fills after the artwork screen appears, so its single row is awaited
        // before it is clicked.
        waitFor("the artists", () -> artists.getChildCount() == 1);
        artists.getChildAt(0).performClick();
        // Both the fragment and its bound title are awaited, because the fragment can exist before
        // its content is shown.
        waitFor("artist detail", () -> find(activity, ArtistFragment.class) != null
                && "Jules Cheret".equals(text(find(activity, ArtistFragment.class), R.id.fakeToolbarTitle)));
        assertEquals("Painter and poster artist.", text(find(activity, ArtistFragment.class), R.id.description));
    }

    @Test
    public void headerTapOpensTheGallery() {
        openArtworkFromArea();
        // The header icon starts the gallery through an intent, which Robolectric records rather
        // than opens.
        find(activity, ArtworkFragment.class).requireView().findViewById(R.id.iconNavHeader).performClick();

        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertNotNull(gallery);
        assertEquals(FragmentContentActivity.class.getName(), gallery.getComponent().getClassName());
        // The recorded intent is replayed into a FragmentContentActivity to see which fragment it
        // hosts; the fragment class is compared by its simple name only.
        FragmentActivity shown = (FragmentActivity) Robolectric.buildActivity(FragmentContentActivity.class, gallery).setup().get();
        waitFor("the gallery", () -> !shown.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals("MediaGalleryFragment", shown.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName());
    }

    @Test
    public void playButtonStartsThePlayerWithTheItemAudio() {
        String audio = "https://localhost/media/area-1-en.mp3";
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. Here 60000 ms gives a one-minute track and 0 means no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Makes Settings.canDrawOverlays report true for the app under test.
        ShadowSettings.setCanDrawOverlays(true);
        openArea();
        // The area's play button is expected to start AudioService with the area's audio, which
        // Robolectric records as a started service.
        find(activity, AreaFragment.class).requireView().findViewById(R.id.fab).performClick();

        Intent started = shadowOf(activity).getNextStartedService();
        assertNotNull(started);
        assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
        // The recorded intent is delivered to a fresh service through create, then startCommand
        // with flags 0 and start id 1.
        Robolectric.buildService(AudioService.class, started).create().startCommand(0, 1);
        idle();
        // The player is reached through AudioPlayer's companion instance, which the service must
        // have loaded with the area audio and started.
        MediaPlayer player = AudioPlayer.Companion.getInstance().getMediaPlayer();
        assertEquals(DataSource.toDataSource(audio), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    @Test
    public void theServiceRestartedWithoutItsIntentEndsWithoutACrash() {
        // Clearing the pending path leaves the service nothing to play when it arrives without an
        // intent.
        AudioService.ServiceCompanion.setPendingAudioPath(null);
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        // a sticky service that the system restarts gets no intent
        service.get().onStartCommand(null, 0, 1);
        // Destroying must also go through; the test passes only if neither call throws.
        service.destroy();
    }

    /**
     * Clicks the first area row, expected to be Ground floor, and waits until its detail screen
     * binds its title.
     */
    private void openArea() {
        RecyclerView areas = list(find(activity, AreasFragment.class), 3);
        areas.getChildAt(0).performClick();
        waitFor("area detail", () -> find(activity, AreaFragment.class) != null
                && "Ground floor".equals(text(find(activity, AreaFragment.class), R.id.fakeToolbarTitle)));
        assertEquals("Visit of the ground floor.", text(find(activity, AreaFragment.class), R.id.description));
    }

    /**
     * The ground floor area is expected to list two artworks, with The Carnival first.
     */
    private void openArtworkFromArea() {
        openArea();
        RecyclerView artworks = find(activity, AreaFragment.class).requireView().findViewById(R.id.artworkList);
        waitFor("the area's artworks", () -> artworks.getChildCount() == 2);
        artworks.getChildAt(0).performClick();
        waitFor("artwork detail", () -> find(activity, ArtworkFragment.class) != null
                && "The Carnival".equals(text(find(activity, ArtworkFragment.class), R.id.fakeToolbarTitle)));
    }

    /**
     * Finds the first RecyclerView in the fragment's view tree. It then waits until the adapter
     * has exactly the given number of items and some rows are attached, so getChildAt(0) returns a
     * row to click.
     */
    private RecyclerView list(Fragment fragment, int rows) {
        RecyclerView list = findList((ViewGroup) fragment.requireView());
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.getChildCount() > 0);
        return list;
    }

    /**
     * Depth-first search in child order. It returns null when the tree holds no RecyclerView, and
     * list would then fail when it reads the adapter.
     */
    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Null while the fragment has no view or the id is absent, so waitFor predicates can poll it
     * before the screen exists.
     */
    private static String text(Fragment fragment, int id) {
        View view = fragment.getView();
        TextView text = view == null ? null : view.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Walks the whole tree and compares whole texts; contentEquals accepts any CharSequence, such
     * as styled text.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
