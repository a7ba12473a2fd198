/*
 * Picks the language code the app uses, matching the device locale against SupportedLanguages.
 * Java callers reach the function through LanguageUtilsKt.
 */
@file:JvmName("LanguageUtilsKt")

package org.obnolor.villamassena.util

import java.util.Locale

import org.obnolor.villamassena.SupportedLanguages

// Returns the device language if the app supports it, else the first supported language.
fun getCurrentLanguage(): String {
    val applicationLanguages = SupportedLanguages.languageCodes
    // first() throws NoSuchElementException on an empty collection, so at least one language code
    // must be supported.
    val firstDefaultLanguage = applicationLanguages.first()
    val currentLanguage = Locale.getDefault().language
    // getLanguage returns the bare language code, so regional variants such as fr-CA match
    // "fr". Any other language falls back to the first supported code.
    if (!applicationLanguages.contains(currentLanguage)) {
        return firstDefaultLanguage
    }
    return currentLanguage
}
