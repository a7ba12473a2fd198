/*
 * One language's text for a museum (access, contact, legal notices, opening hours and price), all
 * kept as plain strings from JSON. Instances are reached through MuseumRO's inherited
 * currentTranslation, and only id has a setter.
 */
package org.obnolor.villamassena.api.ro.museum;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.TranslatedRO;

public final class MuseumTranslationRO extends TranslatedRO {
    @SerializedName("access")
    private String access;
    @SerializedName("contact")
    private String contact;
    @SerializedName("id")
    private long id;
    /**
     * Filled from the snake_case keys legal_notices and opening_hours.
     */
    @SerializedName("legal_notices")
    private String legalNotices;
    @SerializedName("opening_hours")
    private String openingHours;
    /**
     * Kept as a string, so no numeric parsing or currency handling happens here.
     */
    @SerializedName("price")
    private String price;

    public final String getAccess() {
        return this.access;
    }

    public final String getContact() {
        return this.contact;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLegalNotices() {
        return this.legalNotices;
    }

    public final String getOpeningHours() {
        return this.openingHours;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setId(long id) {
        this.id = id;
    }
}
