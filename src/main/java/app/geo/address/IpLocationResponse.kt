package app.geo.address

import app.data.json.annotations.JsonKey
import app.geo.location.service.geometry.LatLng
import app.geo.location.service.util.LocationUtils

data class IpLocationResponse(
    @field:JsonKey("adcode")
    val adcode: String,
    @field:JsonKey("city")
    val city: String,
    @field:JsonKey("country")
    val country: String,
    @field:JsonKey("district")
    val district: String,
    @field:JsonKey("info")
    val info: String,
    @field:JsonKey("infocode")
    val infocode: String,
    @field:JsonKey("ip")
    val ip: String,
    @field:JsonKey("isp")
    val isp: String,
    @field:JsonKey("location")
    val location: String,
    @field:JsonKey("province")
    val province: String,
    @field:JsonKey("status")
    val status: String
) {
    // Always parsed from [location]; a value assigned here is stored but never read back.
    var latLng: LatLng = LatLng(-1.0, -1.0)
        get() = LocationUtils.parseLatLng(location)
}
