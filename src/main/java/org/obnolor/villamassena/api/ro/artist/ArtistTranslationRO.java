/*
 * Holds one language's biography, birthday and death text for an artist. Each is a plain string
 * mapped from the JSON key of the same name and read by ArtistRO through currentTranslation().
 */
package org.obnolor.villamassena.api.ro.artist;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.TranslatedRO;

public final class ArtistTranslationRO extends TranslatedRO {

    @SerializedName("id")
    private long id;

    public final long getId() {
        return this.id;
    }

    public final void setId(long v) {
        this.id = v;
    }

    @SerializedName("biography")
    private String biography = "";

    public final String getBiography() {
        return this.biography;
    }

    public final void setBiography(final String v) {
        this.biography = v;
    }

    /**
     * Birthday and death are kept as unparsed strings and start as "", so absent keys read as
     * empty text.
     */
    @SerializedName("birthday")
    private String birthday = "";

    public final String getBirthday() {
        return this.birthday;
    }

    public final void setBirthday(final String v) {
        this.birthday = v;
    }

    @SerializedName("death")
    private String death = "";

    public final String getDeath() {
        return this.death;
    }

    public final void setDeath(final String v) {
        this.death = v;
    }
}
