/*
 * Gson-mapped thumbnail entry; fullUrl is read from the "url" key and url from "relative_url", and
 * height is a String while width is an Int.
 */
package org.obnolor.villamassena.api.ro.core.media

import com.google.gson.annotations.SerializedName

data class MediaThumbnailRO(
    @SerializedName("url")
    val fullUrl: String,
    @SerializedName("relative_url")
    val url: String? = null,
    @SerializedName("dimension")
    val dimension: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: String? = null
) {
    /**
     * Returns fullUrl with the same http-to-https rewrite that MediaFileDataRO.getOriginalUrl
     * uses.
     */
    fun getThumbUrl(): String? {
        return fullUrl.replace("http://", "https://")
    }
}
