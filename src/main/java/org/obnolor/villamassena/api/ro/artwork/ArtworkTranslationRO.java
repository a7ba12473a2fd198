/*
 * Holds one language's version of an artwork's text and audio as read from JSON. ArtworkRO selects
 * one instance through currentTranslation and forwards these getters.
 */
package org.obnolor.villamassena.api.ro.artwork;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.TranslatedRO;
import org.obnolor.villamassena.api.ro.core.media.MediaFileRO;

public final class ArtworkTranslationRO extends TranslatedRO {
    @SerializedName("audio")
    private MediaFileRO audio;
    @SerializedName("date")
    private String date;
    /**
     * ArtworkRO.description() returns this value.
     */
    @SerializedName("guide")
    private String guide;
    @SerializedName("id")
    private long id;
    /**
     * Filled from the additional_information key, not from a key named info.
     */
    @SerializedName("additional_information")
    private String info;
    /**
     * The empty default survives when the JSON omits title, so ArtworkRO.title() gives "" rather
     * than null; an explicit JSON null still overwrites it.
     */
    @SerializedName("title")
    private String title = "";

    public final MediaFileRO getAudio() {
        return this.audio;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getGuide() {
        return this.guide;
    }

    public final long getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setGuide(String guide) {
        this.guide = guide;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
