/*
 * Robolectric tests for the media gallery and for FragmentContentActivity.FragmentLauncher.
 * openGallery builds by hand the intent the launcher would build, naming MediaGalleryFragment by
 * class and carrying its arguments, and then runs the host activity through setup. The first two
 * tests check the tab strip, the page count, the starting page and the up button. The launcher
 * tests build a themed VisibleStateActivity with startScreen. They check that startFragment starts
 * the host once per resumed burst of calls and nothing while the screen is paused, and that the
 * host can load a nested fragment class back from its name.
 */
package org.obnolor.mediaslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.androidtools.activity.FragmentContentActivity;
import org.obnolor.androidtools.activity.VisibleStateActivity;
import org.obnolor.mediaslide.model.Media;
import org.obnolor.villamassena.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The gallery as the detail screens open it: FragmentContentActivity hosting MediaGalleryFragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaGalleryTest {

    /**
     * Every Media points at the same drawable resource with SourceType.RES, so nothing is fetched
     * and only the count matters.
     */
    private static FragmentContentActivity openGallery(int images, int position) {
        ArrayList<Media> medias = new ArrayList<>();
        for (int i = 0; i < images; i++) {
            medias.add(new Media(null, R.drawable.media_up_indicator, Media.SourceType.RES));
        }
        // The class-name key is the one the launcher test below reads from the intent that
        // startFragment records.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContentActivity.class)
                .putExtra(".Fragment.Class", MediaGalleryFragment.class.getName())
                .putExtra(FragmentContentActivity.FragmentLauncher.getFragmentBundleKey(),
                        MediaGalleryFragment.FACTORY.createArguments(medias, position));
        // setup drives the activity through create, start, resume and visible, so the fragment's
        // views exist when the test reads them.
        return Robolectric.buildActivity(FragmentContentActivity.class, intent).setup().get();
    }

    @Test
    public void tabsAreShownOnlyForTwoImagesOrMore() {
        // With one image the tab strip is hidden.
        assertEquals(View.GONE, openGallery(1, 0).findViewById(R.id.tabLayout).getVisibility());

        // Three images opened at index 2: the tabs show, the pager has three pages, and it starts
        // on the last one.
        FragmentContentActivity gallery = openGallery(3, 2);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tabLayout).getVisibility());
        ViewPager pager = gallery.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void upClosesTheGallery() {
        FragmentContentActivity gallery = openGallery(1, 0);
        ViewGroup toolbar = gallery.findViewById(R.id.toolbar);
        // The up arrow is a toolbar child of type ImageButton; clicking every ImageButton avoids
        // depending on its position among the children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing shows that the up click closed the host.
        assertTrue(gallery.isFinishing());
    }

    /** A fragment class declared inside another, as the host loads it by name. */
    public static class NestedFragment extends Fragment {
    }

    private static ActivityController<VisibleStateActivity> startScreen() {
        ActivityController<VisibleStateActivity> controller = Robolectric.buildActivity(VisibleStateActivity.class);
        // The theme is set before setup, so it is in place when the activity is created.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup();
    }

    @Test
    public void startFragmentOpensTheHostOnceWhileResumed() {
        ActivityController<VisibleStateActivity> controller = startScreen();
        VisibleStateActivity screen = controller.get();

        FragmentContentActivity.FragmentLauncher.startFragment(
                JvmClassMappingKt.getKotlinClass(MediaGalleryFragment.class), screen, null);
        // The second call comes straight after the first, while the screen is still resumed, and
        // must not start a second host.
        FragmentContentActivity.FragmentLauncher.startFragment(
                JvmClassMappingKt.getKotlinClass(MediaGalleryFragment.class), screen, null);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MediaGalleryFragment.class.getName(), started.getStringExtra(".Fragment.Class"));
        // Only one intent was recorded for the two calls.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // once the screen is paused, it starts nothing
        controller.pause().resume().pause();
        FragmentContentActivity.FragmentLauncher.startFragment(
                JvmClassMappingKt.getKotlinClass(MediaGalleryFragment.class), screen, null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theHostShowsANestedFragmentClass() {
        VisibleStateActivity screen = startScreen().get();
        FragmentContentActivity.FragmentLauncher.startFragment(
                JvmClassMappingKt.getKotlinClass(NestedFragment.class), screen, null);

        Intent started = shadowOf(screen).getNextStartedActivity();
        // The recorded intent is replayed into a real host, which must instantiate the nested
        // class from its binary name.
        FragmentContentActivity host = Robolectric.buildActivity(FragmentContentActivity.class, started).setup().get();
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof NestedFragment);
    }
}
