/*
 * Checks formatDateRange from DateUtilsKt under Robolectric with a plain Application. A missing or
 * blank end gives null or the one remaining date, and a range whose ends match gives a single
 * capitalized long date in the default locale, which restoreLocale puts back after each test.
 */
package org.obnolor.villamassena.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void blankDatesGiveNothingAndOneDateIsShownAlone() {
        assertNull(DateUtilsKt.formatDateRange(null, " ", "yyyy/MM/dd"));
        assertEquals("2024/03/05", DateUtilsKt.formatDateRange("2024-03-05", "", "yyyy/MM/dd"));
        assertEquals("2024/03/06", DateUtilsKt.formatDateRange(null, "2024-03-06", "yyyy/MM/dd"));
    }

    @Test
    public void oneDayRangeIsOneCapitalizedDate() {
        // French sets the day and month names, so the long pattern gives Mardi 05 mars 2024 with
        // the weekday capitalized.
        Locale.setDefault(Locale.FRENCH);
        assertEquals("Mardi 05 mars 2024",
                DateUtilsKt.formatDateRange("2024-03-05", "2024-03-05", DateUtilsKt.getLongDatePattern()));
    }
}
