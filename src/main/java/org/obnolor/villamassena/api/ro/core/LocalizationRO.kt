/*
 * Gson-mapped coordinate pair read from the JSON keys "lat" and "lng".
 */
package org.obnolor.villamassena.api.ro.core

import com.google.gson.annotations.SerializedName

data class LocalizationRO(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double
)
