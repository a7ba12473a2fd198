/*
 * Gson-mapped translation of a puzzle's text, carrying an id, a title and a level string; PuzzleRO
 * reads the title and level through its current translation.
 */
package org.obnolor.villamassena.api.ro.puzzle;

import com.google.gson.annotations.SerializedName;

import org.obnolor.villamassena.api.ro.core.TranslatedRO;

public final class PuzzleTranslationRO extends TranslatedRO {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title = "";

    @SerializedName("level")
    private String level;

    public final long getId() {
        return this.id;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
