/*
 * Gson-mapped event record that keeps start and end as raw strings and has a single photo. title
 * and detail come from the translation picked by the inherited currentTranslation, and they are
 * null only when no translation matches the current language. The URL methods follow photo, then
 * data, then thumbnails in the same way as ArtworkRO, returning null when any link in that chain
 * is null.
 */
package org.obnolor.villamassena.api.ro.event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.obnolor.villamassena.api.ro.core.TranslationManagedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileDataRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;
import org.obnolor.villamassena.api.ro.core.media.MediaThumbnailRO;

public final class EventRO extends TranslationManagedRO<EventTranslationRO> {
    /**
     * Start and end are kept as the raw JSON strings; this class does no date parsing or ordering
     * check between them.
     */
    @SerializedName("end")
    private String end;
    @SerializedName("id")
    private long id;
    @SerializedName("photo")
    private MediaFileRO photo;
    @SerializedName("start")
    private String start;

    public final String detail() {
        EventTranslationRO eventTranslationRO = currentTranslation();
        // Null when no translation matches; a matched translation whose JSON lacked detail yields
        // "" because of EventTranslationRO's default.
        return eventTranslationRO != null ? eventTranslationRO.getDetail() : null;
    }

    public final String getEnd() {
        return this.end;
    }

    public final long getId() {
        return this.id;
    }

    public final MediaFileRO getPhoto() {
        return this.photo;
    }

    public final String getStart() {
        return this.start;
    }

    public final String largeUrl() {
        MediaFileDataRO data;
        MediaFileRO mediaFileRO = this.photo;
        if (mediaFileRO != null) {
            data = mediaFileRO.getData();
            if (data != null) {
                List<MediaThumbnailRO> thumbnails = data.getThumbnails();
                if (thumbnails != null) {
                    // Index 4 is read directly, so a non-null thumbnail list must hold at least
                    // five entries or List.get throws.
                    MediaThumbnailRO mediaThumbnailRO = thumbnails.get(4);
                    if (mediaThumbnailRO != null) {
                        return mediaThumbnailRO.getThumbUrl();
                    }
                }
            }
        }
        return null;
    }

    public final String mediumUrl() {
        MediaFileDataRO data;
        MediaFileRO mediaFileRO = this.photo;
        if (mediaFileRO != null) {
            data = mediaFileRO.getData();
            if (data != null) {
                List<MediaThumbnailRO> thumbnails = data.getThumbnails();
                if (thumbnails != null) {
                    // Index 2 is read directly, so a non-null thumbnail list needs at least three
                    // entries.
                    MediaThumbnailRO mediaThumbnailRO = thumbnails.get(2);
                    if (mediaThumbnailRO != null) {
                        return mediaThumbnailRO.getThumbUrl();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the URL on the photo's data without looking at thumbnails.
     */
    public final String originalUrl() {
        MediaFileDataRO data;
        MediaFileRO mediaFileRO = this.photo;
        if (mediaFileRO != null) {
            data = mediaFileRO.getData();
            if (data != null) {
                return data.getOriginalUrl();
            }
        }
        return null;
    }

    public final void setEnd(String end) {
        this.end = end;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setStart(String start) {
        this.start = start;
    }

    public final String thumbnailUrl() {
        MediaFileDataRO data;
        MediaFileRO mediaFileRO = this.photo;
        if (mediaFileRO != null) {
            data = mediaFileRO.getData();
            if (data != null) {
                List<MediaThumbnailRO> thumbnails = data.getThumbnails();
                if (thumbnails != null) {
                    // Index 0 is read, so a non-null thumbnail list needs at least one entry.
                    MediaThumbnailRO mediaThumbnailRO = thumbnails.get(0);
                    if (mediaThumbnailRO != null) {
                        return mediaThumbnailRO.getThumbUrl();
                    }
                }
            }
        }
        return null;
    }

    public final String title() {
        EventTranslationRO eventTranslationRO = currentTranslation();
        // Null only when no translation matches the current language.
        return eventTranslationRO != null ? eventTranslationRO.getTitle() : null;
    }
}
