// Reverse-geocode reply: its status fields and the result it holds.
package app.geo.address

import com.google.gson.annotations.SerializedName

data class RegeocodeResponse<T>(
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("info") val info: String? = null,
    @field:SerializedName("infocode") val infocode: String? = null,
    @field:SerializedName("regeocode") val regeocode: T? = null
)
