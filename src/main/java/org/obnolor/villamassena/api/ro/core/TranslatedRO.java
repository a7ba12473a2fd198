/*
 * Base for per-language records, carrying the language that
 * TranslationManagedRO.currentTranslation matches on.
 */
package org.obnolor.villamassena.api.ro.core;

public abstract class TranslatedRO {
    private String language;

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }
}
