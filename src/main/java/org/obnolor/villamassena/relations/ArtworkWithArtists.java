/*
 * Pairs one artwork with the artists linked to it and turns them into display strings. The artwork
 * getters pass through single fields and return null when there is no artwork. getArtistNames
 * builds a comma-separated list of names, and getTitleWithArtists combines that list with the
 * artwork's date into one line. equals, hashCode and toString are built from the artwork and the
 * artist list.
 */
package org.obnolor.villamassena.relations;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.obnolor.villamassena.entity.artist.ArtistEntity;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;

public final class ArtworkWithArtists {
    private ArtworkEntity artwork;
    /**
     * A null list and an empty list are treated alike by getArtistNames; both make it return null.
     */
    private List<ArtistEntity> artists;

    public ArtworkWithArtists() {
        this(null, null);
    }

    public ArtworkWithArtists(ArtworkEntity artw, List<ArtistEntity> artists) {
        this.artwork = artw;
        this.artists = artists;
    }

    // Default-argument constructor: bits of mask select which arguments fall back to null.
    public ArtworkWithArtists(ArtworkEntity artworkEntity, List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the artwork and bit 2 nulls the artist list.
        this((mask & 1) != 0 ? null : artworkEntity, (mask & 2) != 0 ? null : list);
    }

    // Joins "first last" of every artist with ", "; null when there are no artists.
    public final String getArtistNames() {
        List<ArtistEntity> list = this.artists;
        if (!(list == null || list.isEmpty())) {
            List<ArtistEntity> artistList = this.artists;
            Intrinsics.checkNotNull(artistList);
            String names = "";
            for (ArtistEntity artistEntity : artistList) {
                String firstName = "" + artistEntity.getFirstName();
                // A blank first name gets no trailing space, so that artist appears by last name
                // alone; first name X and last name Y give "X Y".
                if (!StringsKt.isBlank(firstName)) {
                    firstName = firstName + " ";
                }
                String fullName = firstName + artistEntity.getLastName();
                // The separator is added only once names holds non-blank text, so there is no
                // leading comma. For example, artists X Y and Z W give "X Y, Z W".
                if (!StringsKt.isBlank(names)) {
                    names = names + ", ";
                }
                names = names + fullName;
            }
            return names;
        }
        return null;
    }

    public final String getArtworkTitle() {
        ArtworkEntity artworkEntity = this.artwork;
        if (artworkEntity != null) {
            return artworkEntity.getTitle();
        }
        return null;
    }

    /**
     * Never returns null. A non-blank date with names gives "date - names", and a non-blank date
     * alone gives the date. With a blank date the result is the names, or the blank date itself
     * when there are no names. getArtistNames is rebuilt on every call here.
     */
    public final String getTitleWithArtists() {
        ArtworkEntity artworkEntity = this.artwork;
        String date = artworkEntity != null ? artworkEntity.getDate() : null;
        if(date == null)
            date="";

        if (!StringsKt.isBlank(date)) {
            if (getArtistNames() == null || StringsKt.isBlank(getArtistNames())) {
                return date;
            }

            return date + " - " + getArtistNames();
        }

        if (getArtistNames() == null || StringsKt.isBlank(getArtistNames()))
            return date;

        // The date is blank at this point, so the result is the artist names, with any whitespace
        // the date held in front.
        return date + getArtistNames();
    }

    /**
     * The subtitle is the artwork's guide text, the same value that getArtworkDescription returns.
     */
    public final String getArtworkSubtitle() {
        ArtworkEntity artworkEntity = this.artwork;
        if (artworkEntity != null) {
            return artworkEntity.getGuide();
        }
        return null;
    }

    public final List<ArtistEntity> getArtists() {
        return this.artists;
    }

    public final String getArtworkImageUrl() {
        ArtworkEntity artworkEntity = this.artwork;
        if (artworkEntity != null) {
            return artworkEntity.getOriginalImageUrl();
        }
        return null;
    }

    /**
     * Returns the raw date string, which may be null, unlike getTitleWithArtists, which replaces
     * null with an empty string.
     */
    public final String getArtworkYear() {
        ArtworkEntity artworkEntity = this.artwork;
        if (artworkEntity != null) {
            return artworkEntity.getDate();
        }
        return null;
    }

    public final String getArtworkDescription() {
        ArtworkEntity artworkEntity = this.artwork;
        if (artworkEntity != null) {
            return artworkEntity.getGuide();
        }
        return null;
    }

    public final String getArtworkInfo() {
        ArtworkEntity artworkEntity = this.artwork;
        if (artworkEntity != null) {
            return artworkEntity.getInfo();
        }
        return null;
    }

    public final String getArtworkAudio() {
        ArtworkEntity artworkEntity = this.artwork;
        if (artworkEntity != null) {
            return artworkEntity.getAudio();
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArtworkWithArtists) {
                ArtworkWithArtists artworkWithArtists = (ArtworkWithArtists) obj;
                // Two nulls count as equal, so an empty wrapper equals another empty wrapper.
                if (Intrinsics.areEqual(this.artwork, artworkWithArtists.artwork) && Intrinsics.areEqual(this.artists, artworkWithArtists.artists)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ArtworkEntity artworkEntity = this.artwork;
        int artistsHash = 0;
        // The result is 31 times the artwork hash plus the list hash, with 0 for a null field. An
        // artwork hash of 1 and a list hash of 4 give 35.
        int hashCode = (artworkEntity != null ? artworkEntity.hashCode() : 0) * 31;
        List<ArtistEntity> list = this.artists;
        if (list != null) {
            artistsHash = list.hashCode();
        }
        return hashCode + artistsHash;
    }

    public String toString() {
        return "ArtworkWithArtists(artwork=" + this.artwork + ", artists=" + this.artists + ")";
    }
}
