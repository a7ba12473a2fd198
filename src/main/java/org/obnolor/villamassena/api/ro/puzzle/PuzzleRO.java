/*
 * Gson-mapped puzzle record holding an id, a raw title, artwork, a cover image, a separate puzzle
 * image and a list of piece links, plus helpers that derive display strings. The three sized URL
 * helpers walk from the cover image to its data and thumbnail list and pick a fixed index, while
 * originalUrl reads the puzzle image instead. title() and level() read the translation chosen by
 * the inherited currentTranslation(), so title() can differ from the raw title field. Each helper
 * returns null when a link in its chain is null.
 */
package org.obnolor.villamassena.api.ro.puzzle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.obnolor.villamassena.api.ro.core.TranslationManagedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileDataRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;
import org.obnolor.villamassena.api.ro.core.media.MediaThumbnailRO;

public final class PuzzleRO extends TranslationManagedRO<PuzzleTranslationRO> {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title = "";

    @SerializedName("artwork")
    private PuzzleArtworkRO artwork;

    /**
     * Mapped from cover_image; the thumbnail helpers read from this field.
     */
    @SerializedName("cover_image")
    private MediaFileRO photo;

    /**
     * Mapped from android_image; only originalUrl() reads it.
     */
    @SerializedName("android_image")
    private MediaFileRO puzzleImage;

    @SerializedName("puzzle_pieces")
    private List<PuzzlesPiecesRO> puzzlePieces;

    public final PuzzleArtworkRO getArtwork() {
        return this.artwork;
    }

    public final long getId() {
        return this.id;
    }

    public final MediaFileRO getPhoto() {
        return this.photo;
    }

    public final MediaFileRO getPuzzleImage() {
        return this.puzzleImage;
    }

    public final List<PuzzlesPiecesRO> getPuzzlePieces() {
        return this.puzzlePieces;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String largeUrl() {
        List<MediaThumbnailRO> thumbnails;
        MediaThumbnailRO mediaThumbnailRO;
        MediaFileRO mediaFileRO = this.photo;
        MediaFileDataRO data = mediaFileRO != null ? mediaFileRO.getData() : null;
        // A null cover image, data, thumbnail list or element at index 4 yields null; otherwise
        // the method returns that element's thumbnail URL.
        if (data == null || (thumbnails = data.getThumbnails()) == null || (mediaThumbnailRO = thumbnails.get(4)) == null) {
            return null;
        }
        return mediaThumbnailRO.getThumbUrl();
    }

    public final String level() {
        PuzzleTranslationRO puzzleTranslationRO = currentTranslation();
        if (puzzleTranslationRO != null) {
            return puzzleTranslationRO.getLevel();
        }
        return null;
    }

    public final String mediumUrl() {
        List<MediaThumbnailRO> thumbnails;
        MediaThumbnailRO mediaThumbnailRO;
        MediaFileRO mediaFileRO = this.photo;
        MediaFileDataRO data = mediaFileRO != null ? mediaFileRO.getData() : null;
        // Same chain as largeUrl(), but at index 2.
        if (data == null || (thumbnails = data.getThumbnails()) == null || (mediaThumbnailRO = thumbnails.get(2)) == null) {
            return null;
        }
        return mediaThumbnailRO.getThumbUrl();
    }

    public final String originalUrl() {
        MediaFileDataRO data;
        MediaFileRO mediaFileRO = this.puzzleImage;
        // Uses the puzzle image, not the cover photo, and returns its original URL without any
        // thumbnail lookup.
        if (mediaFileRO == null || (data = mediaFileRO.getData()) == null) {
            return null;
        }
        return data.getOriginalUrl();
    }

    public final void setArtwork(PuzzleArtworkRO puzzleArtworkRO) {
        this.artwork = puzzleArtworkRO;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPhoto(MediaFileRO mediaFileRO) {
        this.photo = mediaFileRO;
    }

    public final void setPuzzleImage(MediaFileRO mediaFileRO) {
        this.puzzleImage = mediaFileRO;
    }

    public final void setPuzzlePieces(List<PuzzlesPiecesRO> list) {
        this.puzzlePieces = list;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String thumbnailUrl() {
        List<MediaThumbnailRO> thumbnails;
        MediaThumbnailRO mediaThumbnailRO;
        MediaFileRO mediaFileRO = this.photo;
        MediaFileDataRO data = mediaFileRO != null ? mediaFileRO.getData() : null;
        // Same chain as largeUrl(), but at index 0.
        if (data == null || (thumbnails = data.getThumbnails()) == null || (mediaThumbnailRO = thumbnails.get(0)) == null) {
            return null;
        }
        return mediaThumbnailRO.getThumbUrl();
    }

    public final String title() {
        // When no translation is current, this returns null rather than falling back to the title
        // field.
        PuzzleTranslationRO puzzleTranslationRO = currentTranslation();
        if (puzzleTranslationRO != null) {
            return puzzleTranslationRO.getTitle();
        }
        return null;
    }
}
