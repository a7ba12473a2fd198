/*
 * Holds a single Long id, read by Gson from the JSON key "id".
 */
package org.obnolor.villamassena.api.ro.puzzle

import com.google.gson.annotations.SerializedName

data class PuzzleArtworkRO(@SerializedName("id") val id: Long)
