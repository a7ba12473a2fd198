/*
 * Per-language title and detail text for an event, selected by EventRO through currentTranslation.
 */
package org.obnolor.villamassena.api.ro.event;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.TranslatedRO;

public final class EventTranslationRO extends TranslatedRO {
    @SerializedName("id")
    private long id;
    /**
     * Both empty defaults stay when the JSON lacks the key, so EventRO gives "" rather than null
     * for such a translation; an explicit JSON null still replaces them.
     */
    @SerializedName("title")
    private String title = "";
    @SerializedName("detail")
    private String detail = "";

    public final String getDetail() {
        return this.detail;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
