// The district-level location of the IP location v2 reply: its codes, names, position, and the flag that
// LocationRepository keeps with it.
package app.geo.address

import app.geo.location.service.geometry.LatLng
import app.json.mapping.annotations.JsonKey

data class DistrictLocation(
    @field:JsonKey("adcode") val adcode: String = "",
    @field:JsonKey("city") val city: String = "",
    @field:JsonKey("district") val district: String = "",
    @field:JsonKey("location") val location: LatLng = LatLng(0.0, 0.0),
    @field:JsonKey("address") val address: Boolean = false
)
