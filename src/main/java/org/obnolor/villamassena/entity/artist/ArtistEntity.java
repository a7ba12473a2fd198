/*
 * Holds one artist's record as immutable value data: id, birth and death text, first and last
 * name, biography and four image URL sizes. Two display strings are derived from these fields, a
 * lifespan and a full name. Equality, hashing and the text form cover all ten fields in
 * declaration order.
 */
package org.obnolor.villamassena.entity.artist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArtistEntity {
    private final long artistId;
    private final String birthday;
    private final String death;
    private final String firstName;
    private final String lastName;
    private final String biography;
    private final String thumbImageUrl;
    private final String mediumImageUrl;
    private final String largeImageUrl;
    private final String originalImageUrl;

    // "" without a birthday, null with a birthday but no death date, else "birthday - death"
    public final String getLifespan() {
        String lifespan = "";
        // StringsKt.isBlank counts whitespace-only text as blank. A birthday of "  " therefore
        // takes the same path as null and yields "", even when death is set.
        if (this.birthday != null && !StringsKt.isBlank(this.birthday)) {
            // With birthday "1850", death "1920" gives "1850 - 1920", while a null, empty or blank
            // death gives null. Callers must handle a null return as well as "".
            if (this.death == null || StringsKt.isBlank(this.death)) {
                return null;
            }
            lifespan = "" + this.birthday + " - " + this.death;
        }
        return lifespan;
    }

    public final String getFullName() {
        // This is plain concatenation, so a null part appears as the text "null", and an empty
        // firstName leaves a leading space.
        return this.firstName + " " + this.lastName;
    }

    /**
     * Every argument is stored as given, with no checks, so any String field may be null.
     */
    public ArtistEntity(long artistId, String birthday, String death, String firstName, String lastName, String biography, String thumbImageUrl, String mediumImageUrl, String largeImageUrl, String originalImageUrl) {
        this.artistId = artistId;
        this.birthday = birthday;
        this.death = death;
        this.firstName = firstName;
        this.lastName = lastName;
        this.biography = biography;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.originalImageUrl = originalImageUrl;
    }

    @Override
    public String toString() {
        return "ArtistEntity(artistId=" + this.artistId + ", birthday=" + this.birthday + ", death=" + this.death + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", biography=" + this.biography + ", thumbImageUrl=" + this.thumbImageUrl + ", mediumImageUrl=" + this.mediumImageUrl + ", largeImageUrl=" + this.largeImageUrl + ", originalImageUrl=" + this.originalImageUrl + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded as result * 31 + next, with null fields adding 0. For example,
        // artistId 3 and a null birthday give 3 * 31 + 0 = 93 before the next field is added.
        int result = Long.hashCode(this.artistId);
        result = result * 31 + (this.birthday != null ? this.birthday.hashCode() : 0);
        result = result * 31 + (this.death != null ? this.death.hashCode() : 0);
        result = result * 31 + (this.firstName != null ? this.firstName.hashCode() : 0);
        result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = result * 31 + (this.biography != null ? this.biography.hashCode() : 0);
        result = result * 31 + (this.thumbImageUrl != null ? this.thumbImageUrl.hashCode() : 0);
        result = result * 31 + (this.mediumImageUrl != null ? this.mediumImageUrl.hashCode() : 0);
        result = result * 31 + (this.largeImageUrl != null ? this.largeImageUrl.hashCode() : 0);
        return result * 31 + (this.originalImageUrl != null ? this.originalImageUrl.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true. Null or any other type fails instanceof and returns
        // false.
        if (this == other) {
            return true;
        } else {
            if (other instanceof ArtistEntity) {
                ArtistEntity that = (ArtistEntity) other;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. An
                // artist with a null biography therefore never equals one with an empty biography.
                if (this.artistId == that.artistId && Intrinsics.areEqual(this.birthday, that.birthday) && Intrinsics.areEqual(this.death, that.death) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.biography, that.biography) && Intrinsics.areEqual(this.thumbImageUrl, that.thumbImageUrl) && Intrinsics.areEqual(this.mediumImageUrl, that.mediumImageUrl) && Intrinsics.areEqual(this.largeImageUrl, that.largeImageUrl) && Intrinsics.areEqual(this.originalImageUrl, that.originalImageUrl)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final long getArtistId() {
        return this.artistId;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getDeath() {
        return this.death;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getBiography() {
        return this.biography;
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
}
