/*
 * Holds one record read from JSON by Gson: an id, an email and a photo, plus the per-language
 * entries kept by the TranslationManagedRO base. The title and description accessors read from
 * whatever currentTranslation() returns. The URL accessors walk from the photo to its data and
 * then to a thumbnail list, and return null as soon as any link in that chain is missing.
 */
package org.obnolor.villamassena.api.ro.activitymuseum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.obnolor.villamassena.api.ro.core.TranslationManagedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileDataRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;
import org.obnolor.villamassena.api.ro.core.media.MediaThumbnailRO;

public final class ActivityMuseumRO extends TranslationManagedRO<ActivityMuseumTranslationRO> {

    @SerializedName("id")
    private long id;

    public final long getId() {
        return this.id;
    }

    public final void setId(long v) {
        this.id = v;
    }

    /**
     * Only a getter exists, so the photo is set by Gson deserialization and not by callers.
     */
    @SerializedName("photo")
    private MediaFileRO photo;

    public final MediaFileRO getPhoto() {
        return this.photo;
    }

    /**
     * Starts as the empty string, so a record whose JSON has no email key returns "" rather than
     * null.
     */
    @SerializedName("email")
    private String email = "";

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(final String v) {
        this.email = v;
    }

    /**
     * Returns null when there is no current translation, otherwise that translation's title, which
     * itself starts as "".
     */
    public final String title() {
        ActivityMuseumTranslationRO activityMuseumTranslationRO = this.currentTranslation();
        return activityMuseumTranslationRO != null ? activityMuseumTranslationRO.getTitle() : null;
    }

    public final String description() {
        ActivityMuseumTranslationRO activityMuseumTranslationRO = this.currentTranslation();
        return activityMuseumTranslationRO != null ? activityMuseumTranslationRO.getDescription() : null;
    }

    /**
     * Returns null if the photo or its data is null, otherwise the URL of the original file.
     */
    public final String originalUrl() {
        MediaFileDataRO mediaFileDataRO = this.photo != null ? this.photo.getData() : null;
        return mediaFileDataRO != null ? mediaFileDataRO.getOriginalUrl() : null;
    }

    /**
     * Picks the thumbnail at index 4 of the photo's list. A null photo, data, list or entry gives
     * null, but the list must hold at least five entries, since List.get throws
     * IndexOutOfBoundsException for a shorter one.
     */
    public final String largeUrl() {
        MediaFileDataRO data = null;
        if (this.photo != null) {
            data = this.photo.getData();
        }
        if (data != null) {
            List<MediaThumbnailRO> thumbnails = data.getThumbnails();
            if (thumbnails != null) {
                MediaThumbnailRO mediaThumbnailRO = thumbnails.get(4);
                if (mediaThumbnailRO != null) {
                    return mediaThumbnailRO.getThumbUrl();
                }
            }
        }
        return null;
    }

    /**
     * Follows the same chain as largeUrl but reads index 2, so it needs at least three thumbnails.
     */
    public final String mediumUrl() {
        MediaFileDataRO data = null;
        if (this.photo != null) {
            data = this.photo.getData();
        }
        if (data != null) {
            List<MediaThumbnailRO> thumbnails = data.getThumbnails();
            if (thumbnails != null) {
                MediaThumbnailRO mediaThumbnailRO = thumbnails.get(2);
                if (mediaThumbnailRO != null) {
                    return mediaThumbnailRO.getThumbUrl();
                }
            }
        }
        return null;
    }

    /**
     * Reads index 0, so an empty thumbnail list makes get throw instead of returning null.
     */
    public final String thumbnailUrl() {
        MediaFileDataRO data = null;
        if (this.photo != null) {
            data = this.photo.getData();
        }
        if (data != null) {
            List<MediaThumbnailRO> thumbnails = data.getThumbnails();
            if (thumbnails != null) {
                MediaThumbnailRO mediaThumbnailRO = thumbnails.get(0);
                if (mediaThumbnailRO != null) {
                    return mediaThumbnailRO.getThumbUrl();
                }
            }
        }
        return null;
    }
}
