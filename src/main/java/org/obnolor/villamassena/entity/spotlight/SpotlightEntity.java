/*
 * Holds one spotlight record: an id, a display order, four image URL variants, a required title,
 * an optional detail text and a youtube string. All values are fixed by the constructor, which
 * only checks that title is non-null, and getters return them as stored. equals and hashCode both
 * cover all nine fields in declaration order and compare strings null-safely. As a result,
 * instances built from the same values behave as one key in hash-based collections.
 */
package org.obnolor.villamassena.entity.spotlight;

import kotlin.jvm.internal.Intrinsics;

public final class SpotlightEntity {
    private final long spotlightId;
    private int order;
    private final String thumbImageUrl;
    private final String mediumImageUrl;
    private final String largeImageUrl;
    private final String originalImageUrl;
    private final String title;
    private final String detail;
    private final String youtube;

    /**
     * A null title throws from the check below before any field is set; every other reference
     * argument, youtube included, may be null.
     */
    public SpotlightEntity(long spotlightId, int order, String thumbImageUrl, String mediumImageUrl, String largeImageUrl, String originalImageUrl, String title, String detail, String youtube) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.spotlightId = spotlightId;
        this.order = order;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.originalImageUrl = originalImageUrl;
        this.title = title;
        this.detail = detail;
        this.youtube = youtube;
    }

    public final String getDetail() {
        return detail;
    }

    public final String getLargeImageUrl() {
        return largeImageUrl;
    }

    public final String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public final int getOrder() {
        return order;
    }

    public final String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public final long getSpotlightId() {
        return spotlightId;
    }

    public final String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getYoutube() {
        return youtube;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits; since the class is final, the instanceof test also rules out
        // subclasses, keeping equals symmetric.
        if (this == o) return true;
        if (!(o instanceof SpotlightEntity)) return false;

        SpotlightEntity that = (SpotlightEntity) o;

        if (spotlightId != that.spotlightId) return false;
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
        // Intrinsics.areEqual returns true when both are null and otherwise delegates to equals on
        // the first argument, so a null youtube equals only another null.
        return Intrinsics.areEqual(youtube, that.youtube);
    }

    @Override
    public int hashCode() {
        // Example: spotlightId 1 with order 0 gives 1, then 31, and a null thumbImageUrl makes it
        // 961 before the next field is mixed in.
        int result = Long.hashCode(spotlightId);
        result = 31 * result + order;
        result = 31 * result + (thumbImageUrl != null ? thumbImageUrl.hashCode() : 0);
        result = 31 * result + (mediumImageUrl != null ? mediumImageUrl.hashCode() : 0);
        result = 31 * result + (largeImageUrl != null ? largeImageUrl.hashCode() : 0);
        result = 31 * result + (originalImageUrl != null ? originalImageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (youtube != null ? youtube.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with null ones shown as the word null, so the output shows which
        // optional values are missing.
        return "SpotlightEntity(spotlightId=" + spotlightId + ", order=" + order + ", thumbImageUrl=" + thumbImageUrl + ", mediumImageUrl=" + mediumImageUrl + ", largeImageUrl=" + largeImageUrl + ", originalImageUrl=" + originalImageUrl + ", title=" + title + ", detail=" + detail + ", youtube=" + youtube + ")";
    }
}
