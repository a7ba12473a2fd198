/*
 * Base for records that arrive with a list of per-language translations and expose one of them as
 * the current translation. currentTranslation filters the list by
 * LanguageUtilsKt.getCurrentLanguage() and caches the first match, and the subclasses' text
 * accessors all read from that cached object.
 */
package org.obnolor.villamassena.api.ro.core;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.util.LanguageUtilsKt;

public abstract class TranslationManagedRO<T extends TranslatedRO> {
    @SerializedName("translations")
    private List<? extends T> translations;
    /**
     * Cache used by currentTranslation. It has no SerializedName, and once set it is returned
     * without rechecking the language, so a change of language is picked up only after
     * setTranslation(null).
     */
    private T translation;

    /** Returns the cached translation, or picks the first one matching the current language. */
    @SuppressWarnings("unchecked")
    public final T currentTranslation() {
        if (this.translation == null) {
            List translations = this.translations;
            List arrayList;
            if (translations != null) {
                arrayList = new ArrayList();
                for (Object obj : translations) {
                    // Intrinsics.areEqual is null-safe equality, so a translation with a null
                    // language matches only when the current language is also null.
                    if (Intrinsics.areEqual(((TranslatedRO) obj).getLanguage(), LanguageUtilsKt.getCurrentLanguage())) {
                        arrayList.add(obj);
                    }
                }
            } else {
                arrayList = null;
            }
            // No match leaves the cache null, so every later call filters the list again. With
            // translations [fr, en, en] and current language en, the first en entry is cached.
            if (arrayList != null && arrayList.size() > 0) {
                this.translation = (T) CollectionsKt.first(arrayList);
            }
        }
        return this.translation;
    }

    public final T getTranslation() {
        return this.translation;
    }

    @SuppressWarnings("unchecked")
    public final List<T> getTranslations() {
        // The unchecked cast through a raw List hands back the same list object held in the field.
        return (List<T>) (List) this.translations;
    }

    public final void setTranslation(T translation) {
        this.translation = translation;
    }

    public final void setTranslations(List<? extends T> translations) {
        this.translations = translations;
    }
}
