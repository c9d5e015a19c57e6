// Address component of a reverse-geocode reply: administrative divisions and their codes.
package app.geo.address

import app.json.mapping.annotations.JsonKey

data class RegeocodeAddress(
    @field:JsonKey("country") val country: String? = null,
    @field:JsonKey("province") val province: String? = null,
    @field:JsonKey("city") val city: Any? = null,
    @field:JsonKey("citycode") val cityCode: String? = null,
    @field:JsonKey("district") val district: String? = null,
    @field:JsonKey("adcode") val adCode: String? = null,
    @field:JsonKey("township") val township: String? = null,
    @field:JsonKey("towncode") val townCode: String? = null
)
