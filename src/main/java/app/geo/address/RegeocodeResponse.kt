// Reverse-geocode reply: its status fields and the result it holds.
package app.geo.address

import app.json.mapping.annotations.JsonKey

data class RegeocodeResponse<T>(
    @field:JsonKey("status") val status: String? = null,
    @field:JsonKey("info") val info: String? = null,
    @field:JsonKey("infocode") val infocode: String? = null,
    @field:JsonKey("regeocode") val regeocode: T? = null
)
