/*
 * Holds one language's text and audio for an area: a name, a guide, extra information, a date
 * string and an audio media file, each mapped from its JSON key. AreaRO reads these through
 * currentTranslation().
 */
package org.obnolor.villamassena.api.ro.area;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.TranslatedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;

public final class AreaTranslationRO extends TranslatedRO {

    @SerializedName("id")
    private long id;

    public final long getId() {
        return this.id;
    }

    public final void setId(long v) {
        this.id = v;
    }

    /**
     * Mapped from the JSON key "name" but exposed as title. It defaults to "", while guide,
     * moreInfo and date default to null.
     */
    @SerializedName("name")
    private String title = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(final String v) {
        this.title = v;
    }

    @SerializedName("guide")
    private String guide;

    public final String getGuide() {
        return this.guide;
    }

    public final void setGuide(final String v) {
        this.guide = v;
    }

    @SerializedName("additional_information")
    private String moreInfo;

    public final String getMoreInfo() {
        return this.moreInfo;
    }

    @SerializedName("date")
    private String date;

    public final String getDate() {
        return this.date;
    }

    @SerializedName("audio")
    private MediaFileRO audio;

    public final MediaFileRO getAudio() {
        return this.audio;
    }
}
