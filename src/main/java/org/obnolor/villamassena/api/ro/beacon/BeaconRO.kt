/*
 * Gson-mapped beacon record; name may be absent, while major and minor are plain Ints.
 */
package org.obnolor.villamassena.api.ro.beacon

import com.google.gson.annotations.SerializedName

data class BeaconRO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("major")
    val major: Int,
    @SerializedName("minor")
    val minor: Int
)
