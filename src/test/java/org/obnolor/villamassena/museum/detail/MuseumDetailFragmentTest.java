/*
 * Robolectric tests of the information tab. @Before starts the ApiServer, marks the tutorial done
 * and builds MainActivity. It then switches the bottom navigation to the information item, waits
 * until MuseumDetailFragment has its address and keeps that fragment's view in tab for every test.
 * Tests tap views in tab and read the texts of its cards, the intents queued by Robolectric's
 * shadow activity and the legal notice's WebView data. @After destroys the activity.
 */
package org.obnolor.villamassena.museum.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.fragment.legalmentions.LegalMentionsFragment;
import org.obnolor.villamassena.ui.components.info.ExpandableTitleTextView;
import org.obnolor.villamassena.ui.components.social.SocialNetworkView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.obnolor.villamassena.Screens.find;
import static org.obnolor.villamassena.Screens.idle;
import static org.obnolor.villamassena.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The information tab from the app's start: the museum of the API stand-in in its cards, the website
 * and social links, and the legal notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MuseumDetailFragmentTest {

    /**
     * Set by startApp before each test; tab is the MuseumDetailFragment's view, taken once the
     * museum has loaded.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View tab;

    @Before
    public void startApp() {
        ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getString(R.string.massena_preferences), Context.MODE_PRIVATE)
                .edit().putBoolean(context.getString(R.string.tuto_completed), true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.navigation_information);
        // A non-null address shows the museum's data has reached the fragment, so the cards are
        // filled before any test reads them.
        waitFor("the museum", () -> find(activity, MuseumDetailFragment.class) != null
                && find(activity, MuseumDetailFragment.class).getAddress() != null);
        tab = find(activity, MuseumDetailFragment.class).getView();
        // One more idle runs the work posted while that data was being shown.
        idle();
    }

    @After
    public void closeApp() {
        controller.pause().stop().destroy();
    }

    @Test
    public void tabShowsTheMuseumCards() {
        assertCard(R.id.access, R.id.accessContent, "Access", "Bus 8, stop Massena.");
        assertCard(R.id.schedule, R.id.scheduleContent, "Opening hours", "Every day except Tuesday, 10am to 6pm.");
        assertCard(R.id.price, R.id.priceContent, "Prices", "Full price 10 EUR, free under 18.");
        assertCard(R.id.contact, R.id.contactContent, "Contacts", "+33 4 00 00 00 00");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.mapContainer).getVisibility());
    }

    @Test
    public void cardExpandsAndFoldsOnTap() {
        ExpandableTitleTextView access = tab.findViewById(R.id.accessContent);
        // Cards start folded, with the content GONE. Each tap on the card's root flips getExpanded
        // and the content's visibility.
        assertEquals(View.GONE, access.getMBinding().content.getVisibility());
        access.getMBinding().getRoot().performClick();
        assertTrue(access.getExpanded());
        assertEquals(View.VISIBLE, access.getMBinding().content.getVisibility());
        access.getMBinding().getRoot().performClick();
        assertFalse(access.getExpanded());
        assertEquals(View.GONE, access.getMBinding().content.getVisibility());
    }

    @Test
    public void websiteButtonOpensTheWebsite() {
        tab.findViewById(R.id.btnWebSite).performClick();
        assertViewIntent("https://localhost/");
    }

    @Test
    public void socialButtonsOpenTheirLinks() {
        SocialNetworkView social = tab.findViewById(R.id.socialNetworks);
        assertEquals(View.VISIBLE, social.getMBinding().facebookButton.getVisibility());
        social.getMBinding().facebookButton.performClick();
        // The two social links differ only in their path, so each click is checked against its own
        // URL.
        assertViewIntent("https://localhost/social/facebook");
        social.getMBinding().youtubeButton.performClick();
        assertViewIntent("https://localhost/social/youtube");
    }

    @Test
    public void legalNoticeButtonOpensTheLegalText() {
        tab.findViewById(R.id.btnLegalNotice).performClick();
        // Polls until the legal notice fragment exists, then checks that the nav controller has
        // reached legalMentionFragment.
        waitFor("the legal notice", () -> find(activity, LegalMentionsFragment.class) != null);
        assertEquals(R.id.legalMentionFragment,
                Navigation.findNavController(activity, R.id.nav_fragment).getCurrentDestination().getId());
        View legal = find(activity, LegalMentionsFragment.class).getView();
        WebView webView = legal.findViewById(R.id.webView);
        // Loaded as it is, not as a URL's data that '%' and '#' would cut.
        assertNotNull(shadowOf(webView).getLastLoadDataWithBaseURL());
        assertEquals("Published by the museum.", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertEquals("Legal notice", ((TextView) legal.findViewById(R.id.titleNav)).getText().toString());
        assertEquals(View.GONE, legal.findViewById(R.id.iconNav).getVisibility());
    }

    private void assertCard(int cardId, int contentId, String title, String content) {
        // Checks that the card container is visible and that its expandable content has this title
        // and body; the body text is set even while it is folded and GONE.
        assertEquals(View.VISIBLE, tab.findViewById(cardId).getVisibility());
        ExpandableTitleTextView card = tab.findViewById(contentId);
        assertEquals(title, card.getMBinding().title.getText().toString());
        assertEquals(content, card.getMBinding().content.getText().toString());
    }

    private void assertViewIntent(String url) {
        // getNextStartedActivity returns the oldest intent not yet read and removes it, so
        // consecutive clicks are each checked against their own intent. Null means no activity was
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
