/*
 * Gson-mapped URL data for a media file with optional thumbnails; toString returns fullUrl
 * unchanged.
 */
package org.obnolor.villamassena.api.ro.core.media

import com.google.gson.annotations.SerializedName

data class MediaFileDataRO(
    @SerializedName("full_url")
    val fullUrl: String,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("thumbnails")
    val thumbnails: List<MediaThumbnailRO>? = null
) {
    fun getOriginalUrl(): String {
        return fullUrl.replace("http://", "https://")
    }

    override fun toString(): String {
        return fullUrl
    }
}
