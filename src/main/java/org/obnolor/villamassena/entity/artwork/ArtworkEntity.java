/*
 * Holds one artwork's record as value data: an id, a display order, four sizes of image URL plus a
 * square medium one, text fields, an audio reference, and a nullable distance and area id.
 * Equality, hashing and the text form cover all fourteen fields in declaration order, so two
 * instances match only when every field matches.
 */
package org.obnolor.villamassena.entity.artwork;

import kotlin.jvm.internal.Intrinsics;

public final class ArtworkEntity {
    private final long artworkId;
    private int order;
    private final String thumbImageUrl;
    private final String mediumImageUrl;
    private final String largeImageUrl;
    private final String originalImageUrl;
    private final String squareMediumImageUrl;
    private final String title;
    private final String guide;
    private final String info;
    private final String date;
    private final String audio;
    /**
     * This is a nullable box, so a missing distance stays distinct from 0.0.
     */
    private Double distance;
    /**
     * This is a nullable Long, so null and 0 are different values here, and they differ in equals
     * as well.
     */
    private Long areaId;

    /**
     * Every argument is stored as given, with no checks, so any String field, distance and areaId
     * may be null.
     */
    public ArtworkEntity(long artworkId, int order, String thumbImageUrl, String mediumImageUrl, String largeImageUrl, String originalImageUrl, String squareMediumImageUrl, String title, String guide, String info, String date, String audio, Double distance, Long areaId) {
        this.artworkId = artworkId;
        this.order = order;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.originalImageUrl = originalImageUrl;
        this.squareMediumImageUrl = squareMediumImageUrl;
        this.title = title;
        this.guide = guide;
        this.info = info;
        this.date = date;
        this.audio = audio;
        this.distance = distance;
        this.areaId = areaId;
    }

    /**
     * This returns null when the artwork was built without an area id, so callers must not unbox
     * it blindly.
     */
    public final Long getAreaId() {
        return this.areaId;
    }

    public final long getArtworkId() {
        return this.artworkId;
    }

    public final String getAudio() {
        return this.audio;
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * This may return null, so unboxing it to a double without a check can throw
     * NullPointerException.
     */
    public final Double getDistance() {
        return this.distance;
    }

    public final String getGuide() {
        return this.guide;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getLargeImageUrl() {
        return this.largeImageUrl;
    }

    public final String getMediumImageUrl() {
        return this.mediumImageUrl;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getOriginalImageUrl() {
        return this.originalImageUrl;
    }

    public final String getSquareMediumImageUrl() {
        return this.squareMediumImageUrl;
    }

    public final String getThumbImageUrl() {
        return this.thumbImageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        return "ArtworkEntity(artworkId=" + this.artworkId + ", order=" + this.order + ", thumbImageUrl=" + this.thumbImageUrl + ", mediumImageUrl=" + this.mediumImageUrl + ", largeImageUrl=" + this.largeImageUrl + ", originalImageUrl=" + this.originalImageUrl + ", squareMediumImageUrl=" + this.squareMediumImageUrl + ", title=" + this.title + ", guide=" + this.guide + ", info=" + this.info + ", date=" + this.date + ", audio=" + this.audio + ", distance=" + this.distance + ", areaId=" + this.areaId + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded as result * 31 + next, with null fields adding 0 and int overflow
        // wrapping silently. For example, artworkId 4 and order 1 give 4 * 31 + 1 = 125 before the
        // URL fields are folded in.
        int result = Long.hashCode(this.artworkId);
        result = result * 31 + this.order;
        result = result * 31 + (this.thumbImageUrl != null ? this.thumbImageUrl.hashCode() : 0);
        result = result * 31 + (this.mediumImageUrl != null ? this.mediumImageUrl.hashCode() : 0);
        result = result * 31 + (this.largeImageUrl != null ? this.largeImageUrl.hashCode() : 0);
        result = result * 31 + (this.originalImageUrl != null ? this.originalImageUrl.hashCode() : 0);
        result = result * 31 + (this.squareMediumImageUrl != null ? this.squareMediumImageUrl.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.guide != null ? this.guide.hashCode() : 0);
        result = result * 31 + (this.info != null ? this.info.hashCode() : 0);
        result = result * 31 + (this.date != null ? this.date.hashCode() : 0);
        result = result * 31 + (this.audio != null ? this.audio.hashCode() : 0);
        // Double.hashCode works from the bit pattern, so 0.0 and -0.0 hash differently, which
        // agrees with Double.equals in equals.
        result = result * 31 + (this.distance != null ? this.distance.hashCode() : 0);
        // A null areaId adds 0, and for small non-negative values Long.hashCode returns the value
        // itself.
        return result * 31 + (this.areaId != null ? this.areaId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Null or any other type fails instanceof and
        // falls through to false.
        if (this == other) {
            return true;
        } else {
            if (other instanceof ArtworkEntity) {
                ArtworkEntity that = (ArtworkEntity) other;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals.
                // Distance is compared with Double.equals, under which NaN matches NaN, and areaId
                // is compared with Long.equals, so null matches only null.
                if (this.artworkId == that.artworkId && this.order == that.order && Intrinsics.areEqual(this.thumbImageUrl, that.thumbImageUrl) && Intrinsics.areEqual(this.mediumImageUrl, that.mediumImageUrl) && Intrinsics.areEqual(this.largeImageUrl, that.largeImageUrl) && Intrinsics.areEqual(this.originalImageUrl, that.originalImageUrl) && Intrinsics.areEqual(this.squareMediumImageUrl, that.squareMediumImageUrl) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.guide, that.guide) && Intrinsics.areEqual(this.info, that.info) && Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.audio, that.audio) && Intrinsics.areEqual(this.distance, that.distance) && Intrinsics.areEqual(this.areaId, that.areaId)) {
                    return true;
                }
            }

            return false;
        }
    }
}
