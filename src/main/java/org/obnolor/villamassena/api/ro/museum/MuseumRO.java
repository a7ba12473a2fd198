/*
 * Gson-mapped museum record holding a name, a localization object, and the facebook, instagram,
 * twitter, youtube and website strings as received. Its per-language MuseumTranslationRO entries
 * come through the inherited translation list. It has no setters and no helpers that read the
 * current translation, so callers call currentTranslation themselves.
 */
package org.obnolor.villamassena.api.ro.museum;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.LocalizationRO;
import org.obnolor.villamassena.api.ro.core.TranslationManagedRO;

public final class MuseumRO extends TranslationManagedRO<MuseumTranslationRO> {
    @SerializedName("facebook")
    private String facebook;
    /**
     * A boxed Long, so a missing id key leaves null here rather than the 0 that the other records'
     * primitive ids get.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("localization")
    private LocalizationRO localization;
    /**
     * The name is stored on the record itself, so it does not vary with the selected translation.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("twitter")
    private String twitter;
    @SerializedName("website")
    private String webSite;
    @SerializedName("youtube")
    private String youtube;

    public final String getFacebook() {
        return this.facebook;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getInstagram() {
        return this.instagram;
    }

    public final LocalizationRO getLocalization() {
        return this.localization;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTwitter() {
        return this.twitter;
    }

    public final String getWebSite() {
        return this.webSite;
    }

    public final String getYoutube() {
        return this.youtube;
    }
}
