/*
 * Describes an artist record read from JSON: an id, first and last names, a status and a photo,
 * with per-language text held by the TranslationManagedRO base. Biography, birth and death text
 * come from whatever currentTranslation() returns, and are null when there is none. artistName()
 * joins the two names. The URL accessors walk the photo, its data and its thumbnail list, and
 * return null at the first missing link.
 */
package org.obnolor.villamassena.api.ro.artist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.obnolor.villamassena.api.ro.core.TranslationManagedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileDataRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;
import org.obnolor.villamassena.api.ro.core.media.MediaThumbnailRO;

public final class ArtistRO extends TranslationManagedRO<ArtistTranslationRO> {

    @SerializedName("id")
    private long id;

    public final long getId() {
        return this.id;
    }

    public final void setId(long v) {
        this.id = v;
    }

    @SerializedName("photo")
    private MediaFileRO photo;

    public final MediaFileRO getPhoto() {
        return this.photo;
    }

    /**
     * Has no default, so firstName and lastName are null unless the JSON supplies them or a setter
     * is called.
     */
    @SerializedName("first_name")
    private String firstName;

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(final String v) {
        this.firstName = v;
    }

    @SerializedName("last_name")
    private String lastName;

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(final String v) {
        this.lastName = v;
    }

    /**
     * Status defaults to the empty string, unlike the two name fields.
     */
    @SerializedName("status")
    private String status = "";

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(final String v) {
        this.status = v;
    }

    public final String biography() {
        final ArtistTranslationRO translation = this.currentTranslation();
        return translation != null ? translation.getBiography() : null;
    }

    public final String birthday() {
        final ArtistTranslationRO translation = this.currentTranslation();
        return translation != null ? translation.getBirthday() : null;
    }

    /**
     * Returns the translation's death text as a raw string. A translation without that key gives
     * "", and no translation gives null.
     */
    public final String death() {
        final ArtistTranslationRO translation = this.currentTranslation();
        return translation != null ? translation.getDeath() : null;
    }

    /**
     * Joins the names with one space and no trimming, so "Anna" and "Bruni" give "Anna Bruni".
     * String concatenation writes a null part as the text "null", and an empty first name leaves a
     * leading space.
     */
    public final String artistName() {
        return this.firstName + " " + this.lastName;
    }

    public final String originalUrl() {
        final MediaFileDataRO data = this.photo != null ? this.photo.getData() : null;
        return data != null ? data.getOriginalUrl() : null;
    }

    /**
     * Reads index 4 of the thumbnail list, which needs at least five entries or get throws
     * IndexOutOfBoundsException.
     */
    public final String largeUrl() {
        final MediaFileDataRO data = this.photo != null ? this.photo.getData() : null;
        if (data != null) {
            final List<MediaThumbnailRO> thumbnails = data.getThumbnails();
            if (thumbnails != null) {
                final MediaThumbnailRO mediaThumbnailRO = thumbnails.get(4);
                if (mediaThumbnailRO != null) {
                    return mediaThumbnailRO.getThumbUrl();
                }
            }
        }
        return null;
    }

    /**
     * Reads index 2, so it needs at least three entries.
     */
    public final String mediumUrl() {
        final MediaFileDataRO data = this.photo != null ? this.photo.getData() : null;
        if (data != null) {
            final List<MediaThumbnailRO> thumbnails = data.getThumbnails();
            if (thumbnails != null) {
                final MediaThumbnailRO mediaThumbnailRO = thumbnails.get(2);
                if (mediaThumbnailRO != null) {
                    return mediaThumbnailRO.getThumbUrl();
                }
            }
        }
        return null;
    }

    /**
     * Reads index 0, so an empty list throws instead of returning null.
     */
    public final String thumbnailUrl() {
        final MediaFileDataRO data = this.photo != null ? this.photo.getData() : null;
        if (data != null) {
            final List<MediaThumbnailRO> thumbnails = data.getThumbnails();
            if (thumbnails != null) {
                final MediaThumbnailRO mediaThumbnailRO = thumbnails.get(0);
                if (mediaThumbnailRO != null) {
                    return mediaThumbnailRO.getThumbUrl();
                }
            }
        }
        return null;
    }
}
