/*
 * Robolectric tests for LCEERecyclerView and LCEEView, run against a plain Application. The first
 * test walks the recycler view through every state and uses assertOnlyVisible to check that
 * exactly the matching container is visible. It also checks that messages reach their text views
 * and that the retry button reaches the callback. The second test checks that hideAll hides the
 * whole view and that showError without a message brings back the previous error.
 */
package org.obnolor.androidtools.components.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.villamassena.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LceeViewsTest {
    /**
     * The four state containers; assertOnlyVisible expects every one of them to exist in the view
     * under test.
     */
    private static final int[] STATES = {R.id.customRecyclerView, R.id.customOverlayView, R.id.customErrorView, R.id.customEmptyView};

    @Test
    public void eachStateShowsOnlyItsViewAndRetryCallsBack() {
        LCEERecyclerView view = new LCEERecyclerView(RuntimeEnvironment.getApplication(), null);
        // A one-element array lets the lambda count clicks, since captured Java locals must be
        // effectively final.
        int[] retries = {0};
        view.setOnRetryClickListener(() -> {
            retries[0]++;
            // The listener is a Kotlin function type returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        view.showLoading();
        assertOnlyVisible(view, R.id.customOverlayView);
        view.showError("No network");
        assertOnlyVisible(view, R.id.customErrorView);
        assertEquals("No network", ((TextView) view.findViewById(R.id.errorMsgText)).getText().toString());
        // A single click must call the listener exactly once, so the count goes from 0 to 1.
        view.findViewById(R.id.retryButton).performClick();
        assertEquals(1, retries[0]);
        view.showEmpty("No event for now");
        assertOnlyVisible(view, R.id.customEmptyView);
        assertEquals("No event for now", ((TextView) view.findViewById(R.id.emptyMessage)).getText().toString());
        view.showContent();
        assertOnlyVisible(view, R.id.customRecyclerView);
    }

    @Test
    public void overlayHidesAllAndShowsTheLastErrorAgain() {
        LCEEView view = new LCEEView(RuntimeEnvironment.getApplication(), null);
        view.showError("Server error");
        view.hideAll();
        // hideAll hides the LCEEView itself, not just its children.
        assertEquals(View.GONE, view.getVisibility());

        // A null message keeps the last error text. The call also makes the view visible again,
        // shows the error container and hides the overlay.
        view.showError(null);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Server error", ((TextView) view.findViewById(R.id.errorMsgText)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.customErrorView).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.customOverlayView).getVisibility());
    }

    /**
     * Checks every id in STATES: VISIBLE for the expected one and GONE, not INVISIBLE, for all the
     * others.
     */
    private static void assertOnlyVisible(View parent, int visibleId) {
        for (int id : STATES) {
            assertEquals(id == visibleId ? View.VISIBLE : View.GONE, parent.findViewById(id).getVisibility());
        }
    }
}
