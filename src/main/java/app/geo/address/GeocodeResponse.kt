package app.geo.address

import app.json.core.annotations.JsonKey

data class GeocodeResponse(
    @field:JsonKey("count") val count: String,
    @field:JsonKey("geocodes") val geocodes: List<GeocodeAddress>,
    @field:JsonKey("info") val info: String,
    @field:JsonKey("infocode") val infocode: String,
    @field:JsonKey("status") val status: String
)
