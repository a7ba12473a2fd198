/*
 * Immutable Gson-mapped link row that ties a piece id to its puzzle id and a file id; all three
 * fields are final and are set only by the constructor.
 */
package org.obnolor.villamassena.api.ro.puzzle;

import com.google.gson.annotations.SerializedName;

public final class PuzzlesPiecesRO {

    @SerializedName("id")
    private final long id;

    @SerializedName("puzzles_id")
    private final long puzzlesId;

    /**
     * The field filesId maps the JSON key directus_files_id.
     */
    @SerializedName("directus_files_id")
    private final long filesId;

    public PuzzlesPiecesRO(long id, long puzzlesId, long filesId) {
        this.id = id;
        this.puzzlesId = puzzlesId;
        this.filesId = filesId;
    }

    public final long getFilesId() {
        return this.filesId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getPuzzlesId() {
        return this.puzzlesId;
    }
}
