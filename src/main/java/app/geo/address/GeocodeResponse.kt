/*
 * Gson model of a geocoding reply, with its count, info code and status kept as strings and each
 * result read as a GeocodeAddress.
 */
package app.geo.address

import com.google.gson.annotations.SerializedName

data class GeocodeResponse(
    @field:SerializedName("count") val count: String,
    @field:SerializedName("geocodes") val geocodes: List<GeocodeAddress>,
    @field:SerializedName("info") val info: String,
    @field:SerializedName("infocode") val infocode: String,
    @field:SerializedName("status") val status: String
)
