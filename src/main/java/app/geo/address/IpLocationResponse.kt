/*
 * Holds an IP-geolocation reply that Gson builds from JSON, binding each string field to its key
 * through @SerializedName. The coordinates are read through latLng, which parses the location
 * string with LocationUtils on every access.
 */
package app.geo.address

import com.google.gson.annotations.SerializedName
import app.geo.location.service.geometry.LatLng
import app.geo.location.service.util.LocationUtils

/**
 * As a data class, equals, hashCode and toString use only the constructor fields, so latLng plays
 * no part in them.
 */
data class IpLocationResponse(
    @field:SerializedName("adcode")
    val adcode: String,
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("country")
    val country: String,
    @field:SerializedName("district")
    val district: String,
    @field:SerializedName("info")
    val info: String,
    @field:SerializedName("infocode")
    val infocode: String,
    @field:SerializedName("ip")
    val ip: String,
    @field:SerializedName("isp")
    val isp: String,
    @field:SerializedName("location")
    val location: String,
    @field:SerializedName("province")
    val province: String,
    @field:SerializedName("status")
    val status: String
) {
    // Always parsed from [location]; a value assigned here is stored but never read back.
    var latLng: LatLng = LatLng(-1.0, -1.0)
        get() = LocationUtils.parseLatLng(location)
}
