/*
 * Gson-mapped translation of a spotlight's text, with an id, a title and a detail read from the
 * JSON key text; SpotLightRO reaches it through its current translation.
 */
package org.obnolor.villamassena.api.ro.spotlight;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.TranslatedRO;

public final class SpotLightTranslationRO extends TranslatedRO {

    @SerializedName("text")
    private String detail;

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    public final String getDetail() {
        return this.detail;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(long id) {
        this.id = id;
    }
}
