/*
 * Gson-mapped media file record; type, both filenames and the nested MediaFileDataRO may be absent
 * and then stay null.
 */
package org.obnolor.villamassena.api.ro.core.media

import com.google.gson.annotations.SerializedName

data class MediaFileRO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("filenameDisk")
    val filenameDisk: String? = null,
    @SerializedName("filenameDownload")
    val filenameDownload: String? = null,
    @SerializedName("data")
    val data: MediaFileDataRO? = null
)
