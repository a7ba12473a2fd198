/*
 * Robolectric tests that start the whole app through AppScreens, switch to the agenda tab and
 * check what the events list shows. openAgenda selects the navigation_activitie item, waits until
 * EventsFragment has a view and returns its LCEERecyclerView. Results arrive asynchronously, so
 * every later check polls with AppScreens.waitUntil. The cases cover which two of four known
 * titles are listed, opening one event's detail, a 500 response that shows a retry button, and an
 * empty result set on the fragment's EventListViewModel. stopApp runs after each test.
 */
package org.obnolor.villamassena.game;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.androidtools.components.ui.LCEERecyclerView;
import org.obnolor.stubs.ApiServer;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.event.list.EventListViewModel;
import org.obnolor.villamassena.event.list.EventsFragment;
import org.obnolor.villamassena.fragment.events.ui.detail.EventFragment;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The agenda tab, from the app's start: the stand-in's events that have not ended, an event's detail,
 * the error state with retry and the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    @org.junit.After
    public void stopApp() {
        AppScreens.stopApp();
    }

    @Test
    public void agendaListsTheCurrentEventsAndLeavesOutEndedOnes() {
        MainActivity activity = AppScreens.startApp();
        RecyclerView list = openAgenda(activity).getRecyclerView();
        // Both the adapter count and the laid-out children must be 2, so texts() reads rows that
        // are actually on screen.
        AppScreens.waitUntil("the events", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        List<String> texts = AppScreens.texts(list);
        assertTrue(texts.toString(), texts.contains("Carnival posters"));
        assertTrue(texts.toString(), texts.contains("Garden concerts"));
        // These two titles must be absent, in line with leaving out events that have ended.
        assertFalse(texts.toString(), texts.contains("Winter exhibition"));
        assertFalse(texts.toString(), texts.contains("Autumn talks"));
    }

    @Test
    public void tappingAnEventOpensItsDetail() {
        MainActivity activity = AppScreens.startApp();
        RecyclerView list = openAgenda(activity).getRecyclerView();
        AppScreens.waitUntil("the events", () -> list.getChildCount() == 2);
        // Clicks every row whose text holds the title; if none matches, nothing is clicked and the
        // destination check below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppScreens.texts(list.getChildAt(i)).contains("Carnival posters")) list.getChildAt(i).performClick();
        }
        AppScreens.idle();

        // After idling, navigation has happened, but the detail's view and title can fill in
        // later, hence the waits that follow.
        assertEquals(R.id.eventFragment, AppScreens.navController(activity).getCurrentDestination().getId());
        AppScreens.waitUntil("the event", () -> AppScreens.find(activity, EventFragment.class) != null
                && AppScreens.find(activity, EventFragment.class).getView() != null);
        View detail = AppScreens.find(activity, EventFragment.class).requireView();
        TextView title = detail.findViewById(R.id.fakeToolbarTitle);
        AppScreens.waitUntil("the event's title", () -> "Carnival posters".equals(title.getText().toString()));
        String dates = ((TextView) detail.findViewById(R.id.date)).getText().toString();
        // The date text must carry both years of the event's range.
        assertTrue(dates, dates.contains("2024") && dates.contains("2099"));
        assertEquals("Posters of the Nice carnival.", ((TextView) detail.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void aServerErrorShowsRetryWhichLoadsTheEvents() {
        ApiServer.failNext("events", 500);
        MainActivity activity = AppScreens.startApp();
        LCEERecyclerView lcee = openAgenda(activity);
        View retry = lcee.findViewById(R.id.retryButton);
        // The method reference is polled until the retry button is on screen.
        AppScreens.waitUntil("the error", retry::isShown);
        // The error leaves the list empty.
        assertEquals(0, lcee.getRecyclerView().getAdapter().getItemCount());

        // The retry must load the events: the list then holds two items and is shown again.
        retry.performClick();
        RecyclerView list = lcee.getRecyclerView();
        AppScreens.waitUntil("the events", () -> list.getAdapter().getItemCount() == 2 && list.isShown());
    }

    @Test
    public void noEventShowsTheEmptyState() {
        MainActivity activity = AppScreens.startApp();
        LCEERecyclerView lcee = openAgenda(activity);
        EventsFragment fragment = AppScreens.find(activity, EventsFragment.class);
        // The owner and factory are the fragment's own, so the provider returns the fragment's
        // existing view model and a value set on it reaches the screen.
        EventListViewModel viewModel = new ViewModelProvider(fragment, fragment.getViewModelFactory()).get(EventListViewModel.class);
        // Waiting for the real events first keeps a late network result from replacing the empty
        // list set below.
        AppScreens.waitUntil("the events", () -> lcee.getRecyclerView().getAdapter().getItemCount() == 2);

        // setValue is allowed here because the test body runs on the main thread.
        viewModel.getResult().setValue(new RequestResult<>(RequestResult.Status.SUCCESS, Collections.emptyList(), null));
        AppScreens.idle();

        String noEvent = activity.getString(R.string.no_event);
        AppScreens.waitUntil("the empty state", () -> AppScreens.texts(lcee).contains(noEvent));
        // The empty state hides the list.
        assertFalse(lcee.getRecyclerView().isShown());
    }

    private static LCEERecyclerView openAgenda(MainActivity activity) {
        // setSelectedItemId switches the tab without a click on an item view.
        activity.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.navigation_activitie);
        AppScreens.waitUntil("the agenda tab", () -> AppScreens.find(activity, EventsFragment.class) != null
                && AppScreens.find(activity, EventsFragment.class).getView() != null);
        return AppScreens.find(activity, EventsFragment.class).requireView().findViewById(R.id.lceeRecyclerView);
    }
}
