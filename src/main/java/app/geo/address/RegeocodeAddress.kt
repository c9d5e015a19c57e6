// Address component of a reverse-geocode reply: administrative divisions and their codes, the street,
// the named place around the point and its street number.
package app.geo.address

import app.json.mapping.annotations.JsonKey

data class RegeocodeAddress(
    @field:JsonKey("country") val country: String? = null,
    @field:JsonKey("province") val province: String? = null,
    @field:JsonKey("city") val city: String = "",
    @field:JsonKey("citycode") val cityCode: String? = null,
    @field:JsonKey("district") val district: Any? = null,
    @field:JsonKey("adcode") val adcode: String = "",
    @field:JsonKey("township") val township: String? = null,
    @field:JsonKey("towncode") val townCode: String? = null,
    @field:JsonKey("street") val street: Any? = null,
    @field:JsonKey("neighborhood") val namedType: NamedPlace? = null,
    @field:JsonKey("streetNumber") val direction: Any? = null
) {
    data class NamedPlace(@field:JsonKey("name") val name: Any? = null)
}
