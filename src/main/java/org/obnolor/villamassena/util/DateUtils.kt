@file:JvmName("DateUtilsKt")

package org.obnolor.villamassena.util

import java.text.SimpleDateFormat
import java.util.Calendar

import org.obnolor.villamassena.R
import org.obnolor.villamassena.application.VillaMassenaApp

private const val DAY_MONTH_YEAR_PATTERN = "EEE dd MMMM yyyy"
private const val FULL_DAY_PATTERN = "EEEE dd MMMM yyyy"
private const val ISO_DATE_PATTERN = "yyyy-MM-dd"

/**
 * Both inputs use the yyyy-MM-dd format. Returns null when both are blank. If only one is set,
 * that date is formatted alone. Otherwise both are passed to R.string.date_format, start
 * first. A ParseException from an unparseable date reaches the caller.
 */
fun formatDateRange(startDate: String?, endDate: String?, displayPattern: String): String? {
    // Fresh formatters are created on each call, because SimpleDateFormat instances must
    // not be shared across threads. They use the default locale and time zone.
    val dateFormat = SimpleDateFormat(ISO_DATE_PATTERN)
    val dateFormatDisplay = SimpleDateFormat(displayPattern)
    val startBlank = startDate.isNullOrBlank()
    val endBlank = endDate.isNullOrBlank()
    if (startBlank && endBlank) {
        return null
    }
    if (!startBlank && !endBlank) {
        val starDate = dateFormat.parse(startDate!!)
        if (starDate != null && startDate.equals(endDate, true)) {
            return dateFormatDisplay.format(starDate).replaceFirstChar { it.titlecase() }
        }
        val parsedEndDate = dateFormat.parse(endDate!!)
        // If the application instance or its resources are unavailable, the result stays
        // null even though both dates parsed.
        val string = VillaMassenaApp.getInstance()?.applicationContext?.resources?.getString(R.string.date_format)
            ?: return null
        return String.format(string, dateFormatDisplay.format(starDate!!), dateFormatDisplay.format(parsedEndDate!!))
    }
    // This point is reached only when exactly one of the two dates is set.
    if (!startBlank) {
        val parsedStartDate = dateFormat.parse(startDate!!)
        if (parsedStartDate != null) {
            return dateFormatDisplay.format(parsedStartDate)
        }
    }
    if (!endBlank) {
        val parsedEndDate = dateFormat.parse(endDate!!)
        if (parsedEndDate != null) {
            return dateFormatDisplay.format(parsedEndDate)
        }
    }
    return null
}

fun getLongDatePattern(): String {
    return FULL_DAY_PATTERN
}

fun getShortDatePattern(): String {
    return DAY_MONTH_YEAR_PATTERN
}

/**
 * The result depends on the default time zone, for example "2024-01-31" style output.
 */
fun getTodayDate(): String {
    return SimpleDateFormat(ISO_DATE_PATTERN).format(Calendar.getInstance().time)
}
