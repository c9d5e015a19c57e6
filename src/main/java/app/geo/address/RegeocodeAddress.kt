// Address component of a reverse-geocode reply: administrative divisions and their codes, the street,
// the named place around the point and its street number.
package app.geo.address

import com.google.gson.annotations.SerializedName

data class RegeocodeAddress(
    @field:SerializedName("country") val country: String? = null,
    @field:SerializedName("province") val province: String? = null,
    @field:SerializedName("city") val city: String = "",
    @field:SerializedName("citycode") val cityCode: String? = null,
    @field:SerializedName("district") val district: Any? = null,
    @field:SerializedName("adcode") val adcode: String = "",
    @field:SerializedName("township") val township: String? = null,
    @field:SerializedName("towncode") val townCode: String? = null,
    @field:SerializedName("street") val street: Any? = null,
    @field:SerializedName("neighborhood") val namedType: NamedPlace? = null,
    @field:SerializedName("streetNumber") val direction: Any? = null
) {
    data class NamedPlace(@field:SerializedName("name") val name: Any? = null)
}
