/*
 * Formats dates for display, and can also return today's date in ISO year-month-day form.
 * formatDateRange parses ISO strings and renders them with a caller-given pattern: a single date
 * when only one side is present or both sides match, and the range text from the date_format
 * resource when both sides differ. It reaches that resource through the application instance. The
 * two pattern getters supply the display patterns that callers pass in. Parse errors surface
 * unchecked through rethrowUnchecked.
 */
package org.obnolor.villamassena.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.application.VillaMassenaApp;

public final class DateUtilsKt {
    private static final String DAY_MONTH_YEAR_PATTERN = "EEE dd MMMM yyyy";
    private static final String FULL_DAY_PATTERN = "EEEE dd MMMM yyyy";
    /**
     * Both inputs to formatDateRange must be in this form, or parse throws a ParseException.
     */
    private static final String ISO_DATE_PATTERN = "yyyy-MM-dd";


    public static final String formatDateRange(String startDate, String endDate, String displayPattern) {
        try {
            Intrinsics.checkNotNullParameter(displayPattern, "displayPattern");
            // Both formatters use the default locale and time zone, so month and weekday names
            // follow the device language.
            SimpleDateFormat dateFormat = new SimpleDateFormat(ISO_DATE_PATTERN);
            SimpleDateFormat dateFormatDisplay = new SimpleDateFormat(displayPattern);
            boolean startBlank = startDate == null || StringsKt.isBlank(startDate);
            boolean endBlank = endDate == null || StringsKt.isBlank(endDate);
            // Returns null only when neither date is given; every other case tries to produce
            // text.
            if (startBlank && endBlank) {
                return null;
            }
            if (!startBlank && !endBlank) {
                Date starDate = dateFormat.parse(startDate);
                // When the two strings match, ignoring case, a single formatted date is returned,
                // with its first character upper-cased by capitalize.
                if (starDate != null && StringsKt.equals(startDate, endDate, true)) {
                    String format = dateFormatDisplay.format(starDate);
                    Intrinsics.checkNotNullExpressionValue(format, "dateFormatDisplay.format(starDate)");
                    return StringsKt.capitalize(format);
                }
                Date parsedEndDate = dateFormat.parse(endDate);
                String result = null;
                // The resource text is reached through the application instance. If the instance,
                // its context or its resources are missing, the range result stays null.
                Application instance = VillaMassenaApp.Companion.getInstance();
                Context applicationContext = instance != null ? instance.getApplicationContext() : null;
                Resources resources = applicationContext != null ? applicationContext.getResources() : null;
                String string = resources != null ? resources.getString(R.string.date_format) : null;
                if (string != null) {
                    Object[] objArr = new Object[2];
                    Intrinsics.checkNotNull(starDate);
                    objArr[0] = dateFormatDisplay.format(starDate);
                    Intrinsics.checkNotNull(parsedEndDate);
                    objArr[1] = dateFormatDisplay.format(parsedEndDate);
                    // The formatted start and end dates are the first and second format arguments,
                    // in that order.
                    result = String.format(string, Arrays.copyOf(objArr, 2));
                    Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(this, *args)");
                }
                return result;
            }
            // With only one side present, that date is formatted on its own.
            if (!startBlank) {
                Date parsedStartDate = dateFormat.parse(startDate);
                if (parsedStartDate != null) {
                    return dateFormatDisplay.format(parsedStartDate);
                }
            }
            if (!endBlank) {
                Date parsedEndDate = dateFormat.parse(endDate);
                if (parsedEndDate != null) {
                    return dateFormatDisplay.format(parsedEndDate);
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // method never returns; its RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }


    /**
     * Full weekday name followed by day, month name and year, for use as displayPattern.
     */
    public static final String getLongDatePattern() {
        return FULL_DAY_PATTERN;
    }


    /**
     * Abbreviated weekday followed by day, month name and year.
     */
    public static final String getShortDatePattern() {
        return DAY_MONTH_YEAR_PATTERN;
    }


    /**
     * Uses the default time zone, so the date can differ from UTC close to midnight.
     */
    public static final String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ISO_DATE_PATTERN);
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
        String format = simpleDateFormat.format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Calendar.getInstance().time)");
        return format;
    }
}
