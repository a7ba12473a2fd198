/*
 * Holds two language codes in a shared public array, English first.
 */
package org.obnolor.villamassena;

public final class SupportedLanguages {
    public static final String[] languageCodes = new String[] {
            "en", // English
            "fr", // French
    };
}
