/*
 * Holds one event record: an id, a display order, four image URL variants, a required title, an
 * optional detail text, and start and end values kept as raw strings. The constructor rejects a
 * null title and stores everything else as given. The getters return the stored values, while the
 * two period getters pass start and end to DateUtilsKt.formatDateRange with either the short or
 * the long date pattern. Value equality covers all ten fields, including order, and hashCode mixes
 * the same fields in the same sequence, so the equals/hashCode contract holds.
 */
package org.obnolor.villamassena.entity.event;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.util.DateUtilsKt;

public final class EventEntity {
    private final long eventId;
    private int order;
    private final String thumbImageUrl;
    private final String mediumImageUrl;
    private final String largeImageUrl;
    private final String originalImageUrl;
    private final String title;
    private final String detail;
    /**
     * Kept as strings rather than dates; any parsing happens only inside
     * DateUtilsKt.formatDateRange when a period getter is called.
     */
    private final String start;
    private final String end;

    public EventEntity(long eventId, int order, String thumbImageUrl, String mediumImageUrl, String largeImageUrl, String originalImageUrl, String title, String detail, String start, String end) {
        // Runs before any field is set, so a null title fails construction with no partly built
        // instance; the other string arguments may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.eventId = eventId;
        this.order = order;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.originalImageUrl = originalImageUrl;
        this.title = title;
        this.detail = detail;
        this.start = start;
        this.end = end;
    }

    /**
     * Computed anew on every call from start and end rather than stored, and not part of equals or
     * hashCode; getLongPeriod differs only in the pattern it passes.
     */
    public final String getShortPeriod() {
        return DateUtilsKt.formatDateRange(start, end, DateUtilsKt.getShortDatePattern());
    }

    public final String getLongPeriod() {
        return DateUtilsKt.formatDateRange(start, end, DateUtilsKt.getLongDatePattern());
    }

    public final String getDetail() {
        return detail;
    }

    public final String getEnd() {
        return end;
    }

    public final long getEventId() {
        return eventId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventEntity)) return false;

        EventEntity that = (EventEntity) o;

        // Primitive comparisons come first, so pairs with a different id or order exit before any
        // string is compared.
        if (eventId != that.eventId) return false;
        if (order != that.order) return false;
        if (!Intrinsics.areEqual(thumbImageUrl, that.thumbImageUrl))
            return false;
        if (!Intrinsics.areEqual(mediumImageUrl, that.mediumImageUrl))
            return false;
        if (!Intrinsics.areEqual(largeImageUrl, that.largeImageUrl))
            return false;
        if (!Intrinsics.areEqual(originalImageUrl, that.originalImageUrl))
            return false;
        if (!Intrinsics.areEqual(title, that.title))
            return false;
        if (!Intrinsics.areEqual(detail, that.detail))
            return false;
        if (!Intrinsics.areEqual(start, that.start))
            return false;
        return Intrinsics.areEqual(end, that.end);
    }

    public final String getLargeImageUrl()
    {
        return largeImageUrl;
    }

    public final String getMediumImageUrl()
    {
        return mediumImageUrl;
    }

    public final int getOrder() {
        return order;
    }

    public final String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public final String getStart() {
        return start;
    }

    public final String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(eventId);
        // order is mixed in directly as an int, so two events that differ only in order hash
        // differently and also compare unequal.
        result = 31 * result + order;
        result = 31 * result + (thumbImageUrl != null ? thumbImageUrl.hashCode() : 0);
        result = 31 * result + (mediumImageUrl != null ? mediumImageUrl.hashCode() : 0);
        result = 31 * result + (largeImageUrl != null ? largeImageUrl.hashCode() : 0);
        result = 31 * result + (originalImageUrl != null ? originalImageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EventEntity(eventId=" + eventId + ", order=" + order + ", thumbImageUrl=" + thumbImageUrl + ", mediumImageUrl=" + mediumImageUrl + ", largeImageUrl=" + largeImageUrl + ", originalImageUrl=" + originalImageUrl + ", title=" + title + ", detail=" + detail + ", start=" + start + ", end=" + end + ")";
    }
}
