/*
 * Gson-mapped artwork record whose fields are filled from the JSON keys named in the annotations,
 * with accessors that reach into nested media and translation objects. The text accessors (title,
 * date, description, info, audio) read from the translation chosen by the inherited
 * currentTranslation, so they depend on the current language and on that method's caching. The
 * image URL methods walk photo or squarePhoto, then its data, then its thumbnail list, and return
 * null as soon as any link in that chain is null. squareMediumUrl falls back to mediumUrl, so both
 * end up reading index 2 of a thumbnail list.
 */
package org.obnolor.villamassena.api.ro.artwork;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.obnolor.villamassena.api.ro.area.AreaRO;
import org.obnolor.villamassena.api.ro.artist.ArtistRelationRO;
import org.obnolor.villamassena.api.ro.beacon.BeaconRO;
import org.obnolor.villamassena.api.ro.core.TranslationManagedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileDataRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;
import org.obnolor.villamassena.api.ro.core.media.MediaThumbnailRO;

public final class ArtworkRO extends TranslationManagedRO<ArtworkTranslationRO> {
    @SerializedName("area")
    private AreaRO area;
    @SerializedName("artists")
    private List<ArtistRelationRO> artistRelations;
    @SerializedName("beacons")
    private List<BeaconRO> beacons;
    @SerializedName("id")
    private long id;
    @SerializedName("photo")
    private MediaFileRO photo;
    @SerializedName("square_photo")
    private MediaFileRO squarePhoto;
    @SerializedName("status")
    private String status;

    /**
     * Walks from the current translation to its audio file and then to that file's data, returning
     * the original URL. A null at any step, including no translation for the current language,
     * yields null rather than an exception.
     */
    public final String audio() {
        MediaFileDataRO data;
        ArtworkTranslationRO artworkTranslationRO = currentTranslation();
        if (artworkTranslationRO != null) {
            MediaFileRO audio = artworkTranslationRO.getAudio();
            if (audio != null) {
                data = audio.getData();
                if (data != null) {
                    return data.getOriginalUrl();
                }
            }
        }
        return null;
    }

    public final String date() {
        ArtworkTranslationRO artworkTranslationRO = currentTranslation();
        // Null when no translation matches the current language; otherwise the translation's date
        // string, passed through unparsed.
        return artworkTranslationRO != null ? artworkTranslationRO.getDate() : null;
    }

    public final String description() {
        ArtworkTranslationRO artworkTranslationRO = currentTranslation();
        // Reads the translation's guide field, so description() and
        // ArtworkTranslationRO.getGuide() give the same value.
        return artworkTranslationRO != null ? artworkTranslationRO.getGuide() : null;
    }

    public final AreaRO getArea() {
        return this.area;
    }

    public final List<ArtistRelationRO> getArtistRelations() {
        return this.artistRelations;
    }

    public final List<BeaconRO> getBeacons() {
        return this.beacons;
    }

    public final long getId() {
        return this.id;
    }

    public final MediaFileRO getPhoto() {
        return this.photo;
    }

    public final MediaFileRO getSquarePhoto() {
        return this.squarePhoto;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String info() {
        ArtworkTranslationRO artworkTranslationRO = currentTranslation();
        // Comes from the additional_information key of the matched translation.
        return artworkTranslationRO != null ? artworkTranslationRO.getInfo() : null;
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
                    // five entries; a shorter list makes List.get throw instead of returning null.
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
                    // entries here.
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
     * Skips the thumbnail list and returns the URL stored on the photo's data itself.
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

    public final void setArea(AreaRO area) {
        this.area = area;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Prefers index 2 of the square photo's thumbnails and calls mediumUrl whenever that chain
     * breaks. For example, a null squarePhoto leads to mediumUrl(), which reads index 2 of photo's
     * thumbnails and may itself return null.
     */
    public final String squareMediumUrl() {
        MediaFileDataRO data;
        MediaFileRO mediaFileRO = this.squarePhoto;
        if (mediaFileRO != null) {
            data = mediaFileRO.getData();
            if (data != null) {
                List<MediaThumbnailRO> thumbnails = data.getThumbnails();
                if (thumbnails != null) {
                    MediaThumbnailRO mediaThumbnailRO = thumbnails.get(2);
                    if (mediaThumbnailRO != null) {
                        String thumbUrl = mediaThumbnailRO.getThumbUrl();
                        // An entry that exists but carries a null URL also falls back, not only a
                        // missing entry.
                        if (thumbUrl == null) {
                            return mediumUrl();
                        }
                        return thumbUrl;
                    }
                }
            }
        }
        return mediumUrl();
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
        ArtworkTranslationRO artworkTranslationRO = currentTranslation();
        // Returns "" when the matched translation was read from JSON with no title key, because
        // ArtworkTranslationRO defaults title to empty. It returns null only when no translation
        // matches.
        return artworkTranslationRO != null ? artworkTranslationRO.getTitle() : null;
    }
}
