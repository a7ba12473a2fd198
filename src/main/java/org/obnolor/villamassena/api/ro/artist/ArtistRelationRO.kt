/*
 * Gson-mapped link that pairs its own id with the nested artist read from "artists_id".
 */
package org.obnolor.villamassena.api.ro.artist

import com.google.gson.annotations.SerializedName

data class ArtistRelationRO(
    @SerializedName("id")
    var id: Long,
    @SerializedName("artists_id")
    var artist: ArtistRO
)
