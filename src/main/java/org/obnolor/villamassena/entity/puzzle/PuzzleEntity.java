/*
 * Holds one puzzle record: an id, a display order, four image URL variants, a required title, a
 * level string, the puzzlePiece int and an optional artwork id. The constructor rejects a null
 * title and stores everything else as given, and getters hand the values back unchanged. equals
 * compares all ten fields: the id and the two ints directly, and the strings and artworkId through
 * the null-safe Intrinsics.areEqual. hashCode mixes the same ten fields in the same order, so
 * equal puzzles always hash alike.
 */
package org.obnolor.villamassena.entity.puzzle;

import kotlin.jvm.internal.Intrinsics;

public final class PuzzleEntity {
    private final long puzzleId;
    private int order;
    private final String thumbImageUrl;
    private final String mediumImageUrl;
    private final String largeImageUrl;
    private final String androidOriginalImageUrl;
    private final String title;
    private final String level;
    private final int puzzlePiece;
    /**
     * Boxed Long so a puzzle with no linked artwork holds null; auto-unboxing that null to long
     * throws NullPointerException.
     */
    private Long artworkId;

    public PuzzleEntity(long puzzleId, int order, String thumbImageUrl, String mediumImageUrl, String largeImageUrl, String androidOriginalImageUrl, String title, String level, int puzzlePiece, Long artworkId) {
        // Checked before any assignment, so a null title aborts construction; level, the image
        // URLs and artworkId may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.puzzleId = puzzleId;
        this.order = order;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.androidOriginalImageUrl = androidOriginalImageUrl;
        this.title = title;
        this.level = level;
        this.puzzlePiece = puzzlePiece;
        this.artworkId = artworkId;
    }

    public final String getAndroidOriginalImageUrl() {
        return androidOriginalImageUrl;
    }

    public final Long getArtworkId() {
        return artworkId;
    }

    public final String getLargeImageUrl() {
        return largeImageUrl;
    }

    public final String getLevel() {
        return level;
    }

    public final String getMediumImageUrl() {
        return mediumImageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PuzzleEntity)) return false;

        PuzzleEntity that = (PuzzleEntity) o;

        if (puzzleId != that.puzzleId) return false;
        if (order != that.order) return false;
        if (!Intrinsics.areEqual(thumbImageUrl, that.thumbImageUrl))
            return false;
        if (!Intrinsics.areEqual(mediumImageUrl, that.mediumImageUrl))
            return false;
        if (!Intrinsics.areEqual(largeImageUrl, that.largeImageUrl))
            return false;
        if (!Intrinsics.areEqual(androidOriginalImageUrl, that.androidOriginalImageUrl))
            return false;
        if (!Intrinsics.areEqual(title, that.title))
            return false;
        if (!Intrinsics.areEqual(level, that.level))
            return false;
        // puzzlePiece is compared after the strings even though it is a primitive; moving it
        // earlier changes only how fast unequal pairs are rejected, not the result.
        if (puzzlePiece != that.puzzlePiece) return false;
        return Intrinsics.areEqual(artworkId, that.artworkId);
    }

    public final int getOrder() {
        return order;
    }

    public final long getPuzzleId() {
        return puzzleId;
    }

    public final int getPuzzlePiece() {
        return puzzlePiece;
    }

    public final String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(puzzleId);
        // Example: puzzleId 7 and order 2 give 7, then 7*31+2 = 219, before the first URL hash is
        // mixed in.
        result = 31 * result + order;
        result = 31 * result + (thumbImageUrl != null ? thumbImageUrl.hashCode() : 0);
        result = 31 * result + (mediumImageUrl != null ? mediumImageUrl.hashCode() : 0);
        result = 31 * result + (largeImageUrl != null ? largeImageUrl.hashCode() : 0);
        result = 31 * result + (androidOriginalImageUrl != null ? androidOriginalImageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        // A primitive int added directly; int arithmetic wraps on overflow, so the running total
        // may go negative without error.
        result = 31 * result + puzzlePiece;
        result = 31 * result + (artworkId != null ? artworkId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PuzzleEntity(puzzleId=" + puzzleId + ", order=" + order + ", thumbImageUrl=" + thumbImageUrl + ", mediumImageUrl=" + mediumImageUrl + ", largeImageUrl=" + largeImageUrl + ", androidOriginalImageUrl=" + androidOriginalImageUrl + ", title=" + title + ", level=" + level + ", puzzlePiece=" + puzzlePiece + ", artworkId=" + artworkId + ")";
    }
}
