/*
 * Models an area read from JSON: an id, a status, a sort value, two images, and nested lists of
 * beacons and artworks, along with per-language entries from the TranslationManagedRO base. The
 * text accessors ask currentTranslation() for the active entry and return null when there is none.
 * The image accessors follow the image, its data and then its thumbnail list, for either the first
 * or the second image. audio() follows the same chain starting from the active translation's audio
 * file, so the audio URL changes with the selected translation.
 */
package org.obnolor.villamassena.api.ro.area;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.obnolor.villamassena.api.ro.artwork.ArtworkRO;
import org.obnolor.villamassena.api.ro.beacon.BeaconRO;
import org.obnolor.villamassena.api.ro.core.TranslationManagedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileDataRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;
import org.obnolor.villamassena.api.ro.core.media.MediaThumbnailRO;

public final class AreaRO extends TranslationManagedRO<AreaTranslationRO> {

    @SerializedName("id")
    private long id;

    public final long getId() {
        return this.id;
    }

    public final void setId(long v) {
        this.id = v;
    }

    /**
     * The JSON key is "image" while the field is named photo; the annotation value, not the field
     * name, is what must match the JSON.
     */
    @SerializedName("image")
    private MediaFileRO photo;

    public final MediaFileRO getPhoto() {
        return this.photo;
    }

    /**
     * Read from "second_image"; only secondOriginalUrl and secondLargeUrl derive URLs from it.
     */
    @SerializedName("second_image")
    private MediaFileRO secondPhoto;

    public final MediaFileRO getSecondPhoto() {
        return this.secondPhoto;
    }

    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return this.status;
    }

    /**
     * Boxed Integer, so it stays null when the JSON has no sort value instead of defaulting to 0.
     */
    @SerializedName("sort")
    private Integer sort;

    public final Integer getSort() {
        return this.sort;
    }

    /**
     * Nested JSON arrays are turned into BeaconRO and ArtworkRO lists by Gson; the list is null
     * when the key is absent.
     */
    @SerializedName("beacons")
    private List<BeaconRO> beacons;

    public final List<BeaconRO> getBeacons() {
        return this.beacons;
    }

    @SerializedName("artworks")
    private List<ArtworkRO> artworks;

    public final List<ArtworkRO> getArtworks() {
        return this.artworks;
    }

    public final String title() {
        final AreaTranslationRO translation = this.currentTranslation();
        return translation != null ? translation.getTitle() : null;
    }

    /**
     * Returns the translation's guide text, which the JSON supplies under the key "guide".
     */
    public final String description() {
        final AreaTranslationRO translation = this.currentTranslation();
        return translation != null ? translation.getGuide() : null;
    }

    public final String moreInfo() {
        final AreaTranslationRO translation = this.currentTranslation();
        return translation != null ? translation.getMoreInfo() : null;
    }

    /**
     * Passes the date through as a raw string; no parsing happens here.
     */
    public final String date() {
        final AreaTranslationRO translation = this.currentTranslation();
        return translation != null ? translation.getDate() : null;
    }

    public final String originalUrl() {
        final MediaFileDataRO data = this.photo != null ? this.photo.getData() : null;
        return data != null ? data.getOriginalUrl() : null;
    }

    /**
     * Reads index 4 of the first image's thumbnail list. Null links give null, but a list with
     * fewer than five entries makes get throw IndexOutOfBoundsException.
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
     * Reads index 2, so it needs at least three thumbnails.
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
     * Reads index 0, so an empty list makes get throw.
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

    public final String secondOriginalUrl() {
        final MediaFileDataRO data = this.secondPhoto != null ? this.secondPhoto.getData() : null;
        return data != null ? data.getOriginalUrl() : null;
    }

    /**
     * Works like largeUrl but on secondPhoto, and still reads index 4.
     */
    public final String secondLargeUrl() {
        final MediaFileDataRO data = this.secondPhoto != null ? this.secondPhoto.getData() : null;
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
     * With a current translation whose audio file has data, the result is that data's original
     * URL. With no current translation, no audio file, or no data, the result is null.
     */
    public final String audio() {
        final AreaTranslationRO translation = this.currentTranslation();
        final MediaFileRO audio = translation != null ? translation.getAudio() : null;
        final MediaFileDataRO data = audio != null ? audio.getData() : null;
        return data != null ? data.getOriginalUrl() : null;
    }
}
