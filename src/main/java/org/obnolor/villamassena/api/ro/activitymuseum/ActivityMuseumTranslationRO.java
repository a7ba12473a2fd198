/*
 * Holds one language's title and description for a record, mapped from the JSON keys of the same
 * names; the owning record reads them through its title() and description() accessors.
 */
package org.obnolor.villamassena.api.ro.activitymuseum;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.TranslatedRO;

public final class ActivityMuseumTranslationRO extends TranslatedRO {

    @SerializedName("id")
    private long id;

    public final long getId() {
        return this.id;
    }

    public final void setId(long v) {
        this.id = v;
    }

    /**
     * Defaults to "", so a translation without a title key yields an empty string and not null.
     */
    @SerializedName("title")
    private String title = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(final String v) {
        this.title = v;
    }

    @SerializedName("description")
    private String description = "";

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(final String v) {
        this.description = v;
    }
}
