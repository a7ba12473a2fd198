package org.obnolor.villamassena.util;

import java.util.Locale;

import k.z.d.l_2;

import org.obnolor.villamassena.SupportedLanguages;

public final class LanguageUtilsKt {
    // Returns the device language if the app supports it, else the first supported language.
    public static final String getCurrentLanguage() {
        String[] languageCodes = SupportedLanguages.languageCodes;
        l_2.d(languageCodes, "applicationLanguages");
        String firstDefaultLanguage = k.u.d.n(languageCodes);
        Locale locale = Locale.getDefault();
        l_2.d(locale, "Locale.getDefault()");
        String language = locale.getLanguage();
        // getLanguage returns the bare language code, so regional variants such as fr-CA match
        // "fr". Any other language falls back to the first supported code.
        if (!k.u.d.k(languageCodes, language)) {
            l_2.d(firstDefaultLanguage, "firstDefaultLanguage");
            return firstDefaultLanguage;
        }
        l_2.d(language, "currentLanguage");
        return language;
    }
}
