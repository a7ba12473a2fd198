/*
 * Holds one area's record as value data: an id, a display order, four sizes of a main image URL
 * and two of a second image, text fields, an audio reference, and a nullable distance and an
 * attempt count that callers change through setters. Equality, hashing and the text form each
 * cover all fifteen fields in declaration order. Two instances therefore match only when every
 * field matches, including the two that setters can change.
 */
package org.obnolor.villamassena.entity.area;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so the instanceof test in equals cannot meet a subclass, and equals stays
 * symmetric.
 */
public final class AreaEntity {
    private final long areaId;

    private int order;
    private final String thumbImageUrl;
    private final String mediumImageUrl;
    private final String largeImageUrl;
    private final String originalImageUrl;

    private final String largeSecondImageUrl;
    private final String originalSecondImageUrl;
    private final String title;
    private final String guide;
    private final String date;
    private final String audio;
    private final String moreInfo;
    /**
     * This is a nullable box, so a missing distance stays distinct from 0.0, and setDistance may
     * store null again.
     */
    private Double distance;
    /**
     * Both this and distance feed hashCode and equals. Changing either through a setter while the
     * instance is a HashMap key or HashSet member leaves it filed under its old hash.
     */
    private int attempt;

    /**
     * Every argument is stored as given, with no null or range checks, so any String field and
     * distance may be null.
     */
    public AreaEntity(long areaId, int order, String thumbImageUrl, String mediumImageUrl, String largeImageUrl, String originalImageUrl, String largeSecondImageUrl, String originalSecondImageUrl, String title, String guide, String date, String audio, String moreInfo, Double distance, int attempt) {
        this.areaId = areaId;
        this.order = order;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.originalImageUrl = originalImageUrl;
        this.largeSecondImageUrl = largeSecondImageUrl;
        this.originalSecondImageUrl = originalSecondImageUrl;
        this.title = title;
        this.guide = guide;
        this.date = date;
        this.audio = audio;
        this.moreInfo = moreInfo;
        this.distance = distance;
        this.attempt = attempt;
    }

    public final long getAreaId() {
        return this.areaId;
    }

    public final int getAttempt() {
        return this.attempt;
    }

    public final String getAudio() {
        return this.audio;
    }

    public final String getDate() {
        return this.date;
    }

    public final Double getDistance() {
        return this.distance;
    }

    public final void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    public final void setDistance(Double distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "AreaEntity(areaId=" + this.areaId + ", order=" + this.order + ", thumbImageUrl=" + this.thumbImageUrl + ", mediumImageUrl=" + this.mediumImageUrl + ", largeImageUrl=" + this.largeImageUrl + ", originalImageUrl=" + this.originalImageUrl + ", largeSecondImageUrl=" + this.largeSecondImageUrl + ", originalSecondImageUrl=" + this.originalSecondImageUrl + ", title=" + this.title + ", guide=" + this.guide + ", date=" + this.date + ", audio=" + this.audio + ", moreInfo=" + this.moreInfo + ", distance=" + this.distance + ", attempt=" + this.attempt + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded as result * 31 + next in declaration order, with each null field
        // adding 0 and int overflow wrapping silently. For example, areaId 1 and order 2 give 1 *
        // 31 + 2 = 33 before the URL fields are folded in.
        int result = Long.hashCode(this.areaId);
        result = result * 31 + this.order;
        result = result * 31 + (this.thumbImageUrl != null ? this.thumbImageUrl.hashCode() : 0);
        result = result * 31 + (this.mediumImageUrl != null ? this.mediumImageUrl.hashCode() : 0);
        result = result * 31 + (this.largeImageUrl != null ? this.largeImageUrl.hashCode() : 0);
        result = result * 31 + (this.originalImageUrl != null ? this.originalImageUrl.hashCode() : 0);
        result = result * 31 + (this.largeSecondImageUrl != null ? this.largeSecondImageUrl.hashCode() : 0);
        result = result * 31 + (this.originalSecondImageUrl != null ? this.originalSecondImageUrl.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.guide != null ? this.guide.hashCode() : 0);
        result = result * 31 + (this.date != null ? this.date.hashCode() : 0);
        result = result * 31 + (this.audio != null ? this.audio.hashCode() : 0);
        result = result * 31 + (this.moreInfo != null ? this.moreInfo.hashCode() : 0);
        // Double.hashCode works from the bit pattern, so 0.0 and -0.0 hash differently, which
        // agrees with the Double.equals comparison in equals.
        result = result * 31 + (this.distance != null ? this.distance.hashCode() : 0);
        return result * 31 + this.attempt;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Any other value, null included, must pass
        // instanceof before its fields are compared.
        if (this != other) {
            if (other instanceof AreaEntity) {
                AreaEntity that = (AreaEntity) other;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a
                // null field matches only null. Under Double.equals, NaN distances match each
                // other while 0.0 and -0.0 do not.
                if (this.areaId == that.areaId && this.order == that.order && Intrinsics.areEqual(this.thumbImageUrl, that.thumbImageUrl) && Intrinsics.areEqual(this.mediumImageUrl, that.mediumImageUrl) && Intrinsics.areEqual(this.largeImageUrl, that.largeImageUrl) && Intrinsics.areEqual(this.originalImageUrl, that.originalImageUrl) && Intrinsics.areEqual(this.largeSecondImageUrl, that.largeSecondImageUrl) && Intrinsics.areEqual(this.originalSecondImageUrl, that.originalSecondImageUrl) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.guide, that.guide) && Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.audio, that.audio) && Intrinsics.areEqual(this.moreInfo, that.moreInfo) && Intrinsics.areEqual(this.distance, that.distance) && this.attempt == that.attempt) {
                    return true;
                }
            }

            // This is reached for a non-AreaEntity argument, or when any one field differs.
            return false;
        } else {
            return true;
        }
    }

    /**
     * No setter for order appears here, so it keeps its constructor value.
     */
    public final int getOrder() {
        return this.order;
    }

    public final String getThumbImageUrl() {
        return this.thumbImageUrl;
    }

    public final String getMediumImageUrl() {
        return this.mediumImageUrl;
    }

    public final String getLargeImageUrl() {
        return this.largeImageUrl;
    }

    public final String getOriginalImageUrl() {
        return this.originalImageUrl;
    }

    public final String getLargeSecondImageUrl() {
        return this.largeSecondImageUrl;
    }

    public final String getOriginalSecondImageUrl() {
        return this.originalSecondImageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getGuide() {
        return this.guide;
    }

    public final String getMoreInfo() {
        return this.moreInfo;
    }


}
