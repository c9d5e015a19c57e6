// The district-level location of the IP location v2 reply: its codes, names, position, and the flag that
// LocationRepository keeps with it.
package app.geo.address

import app.geo.location.service.geometry.LatLng
import com.google.gson.annotations.SerializedName

data class DistrictLocation(
    @field:SerializedName("adcode") val adcode: String = "",
    @field:SerializedName("city") val city: String = "",
    @field:SerializedName("district") val district: String = "",
    @field:SerializedName("location") val location: LatLng = LatLng(0.0, 0.0),
    @field:SerializedName("address") val address: Boolean = false
)
