package org.obnolor.villamassena.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.application.VillaMassenaApp;
import org.obnolor.villamassena.data.AppDatabase;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A link into the app opens DeepLinkingActivity, which brings up the main screen unless the app already
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkingActivityTest {

    private VillaMassenaApp app;

    @Before
    public void setUp() {
        ApiServer.start();
        app = (VillaMassenaApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.massena_preferences), Context.MODE_PRIVATE).edit()
                .putBoolean(app.getString(R.string.tuto_completed), true).commit();
        // The flag sits on the companion object, so it outlives the application of an earlier test
        // and has to be reset here.
        VillaMassenaApp.Companion.setInForeground(false);
    }

    @After
    public void tearDown() {
        // Dropping the singleton lets the next test's application open a database of its own.
        AppDatabase.setInstance(null);
    }

    private DeepLinkingActivity openLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("villamassena://home"));
        // The manifest's intent filter routes the link to DeepLinkingActivity.
        assertEquals(DeepLinkingActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // setup() runs create, start, post-create, resume and visible, so whatever
        // DeepLinkingActivity decides in those callbacks has already happened when the test
        // inspects it.
        return Robolectric.buildActivity(DeepLinkingActivity.class, link).setup().get();
    }

    @Test
    public void linkStartsMainActivityWhenTheAppIsNotInTheForeground() {
        DeepLinkingActivity deepLink = openLink();

        Intent started = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A bitwise test of this one flag, so other flags on the intent do not fail it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(deepLink.isFinishing());
    }

    @Test
    public void linkOnlyFinishesWhileTheMainScreenIsUp() {
        // This resumed MainActivity is never torn down, so it is still up when the link arrives.
        Robolectric.buildActivity(MainActivity.class).setup();

        DeepLinkingActivity deepLink = openLink();

        assertNull(shadowOf(deepLink).getNextStartedActivity());
        assertTrue(deepLink.isFinishing());
    }

    @Test
    public void afterTheLocaleChangeClosedTheTaskALinkOpensTheAppAgain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main looper has to be idled so the broadcast reaches its receiver before the
        // finishing check.
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().isFinishing());
        // Destroying the finished activity leaves no live main screen, so the link must start
        // MainActivity rather than only finish.
        main.pause().stop().destroy();

        Intent started = shadowOf(openLink()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
