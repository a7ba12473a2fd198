/*
 * Gson-mapped spotlight entry with an id, one image and a youtube string, plus helpers that derive
 * display values. Every URL helper walks the same image field: the sized ones go through its data
 * to the thumbnail list at a fixed index, while originalUrl stops at the data's original URL.
 * title() and detail() read the translation picked by the inherited currentTranslation(). Each
 * helper returns null when a link in its chain is null.
 */
package org.obnolor.villamassena.api.ro.spotlight;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.obnolor.villamassena.api.ro.core.TranslationManagedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileDataRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;
import org.obnolor.villamassena.api.ro.core.media.MediaThumbnailRO;

public final class SpotLightRO extends TranslationManagedRO<SpotLightTranslationRO> {

    @SerializedName("id")
    private long id;

    @SerializedName("image")
    private MediaFileRO image;

    /**
     * Raw string exposed only through getYoutube(); nothing here parses it.
     */
    @SerializedName("youtube")
    private String youtube;

    public final String detail() {
        // The text comes from the translation's text key, which that class exposes as detail.
        SpotLightTranslationRO spotLightTranslationRO = currentTranslation();
        if (spotLightTranslationRO != null) {
            return spotLightTranslationRO.getDetail();
        }
        return null;
    }

    public final long getId() {
        return this.id;
    }

    public final MediaFileRO getImage() {
        return this.image;
    }

    public final String getYoutube() {
        return this.youtube;
    }

    public final String largeUrl() {
        List<MediaThumbnailRO> thumbnails;
        MediaThumbnailRO mediaThumbnailRO;
        MediaFileRO mediaFileRO = this.image;
        MediaFileDataRO data = mediaFileRO != null ? mediaFileRO.getData() : null;
        // A null image, data, thumbnail list or element at index 4 yields null; otherwise the
        // method returns that thumbnail's URL.
        if (data == null || (thumbnails = data.getThumbnails()) == null || (mediaThumbnailRO = thumbnails.get(4)) == null) {
            return null;
        }
        return mediaThumbnailRO.getThumbUrl();
    }

    public final String mediumUrl() {
        List<MediaThumbnailRO> thumbnails;
        MediaThumbnailRO mediaThumbnailRO;
        MediaFileRO mediaFileRO = this.image;
        MediaFileDataRO data = mediaFileRO != null ? mediaFileRO.getData() : null;
        // Index 2 of the same thumbnail list.
        if (data == null || (thumbnails = data.getThumbnails()) == null || (mediaThumbnailRO = thumbnails.get(2)) == null) {
            return null;
        }
        return mediaThumbnailRO.getThumbUrl();
    }

    public final String originalUrl() {
        MediaFileDataRO data;
        MediaFileRO mediaFileRO = this.image;
        // No thumbnail lookup here; this returns the image data's original URL.
        if (mediaFileRO == null || (data = mediaFileRO.getData()) == null) {
            return null;
        }
        return data.getOriginalUrl();
    }

    public final String thumbnailUrl() {
        List<MediaThumbnailRO> thumbnails;
        MediaThumbnailRO mediaThumbnailRO;
        MediaFileRO mediaFileRO = this.image;
        MediaFileDataRO data = mediaFileRO != null ? mediaFileRO.getData() : null;
        // Index 0 of the same thumbnail list.
        if (data == null || (thumbnails = data.getThumbnails()) == null || (mediaThumbnailRO = thumbnails.get(0)) == null) {
            return null;
        }
        return mediaThumbnailRO.getThumbUrl();
    }

    public final String title() {
        SpotLightTranslationRO spotLightTranslationRO = currentTranslation();
        if (spotLightTranslationRO != null) {
            return spotLightTranslationRO.getTitle();
        }
        return null;
    }
}
