/*
 * Models a reverse-geocode reply that Gson fills from JSON, and renders every part as one string.
 * It nests a RegeocodeAddress and holds four optional lists.
 */
package app.geo.address

import app.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings

/**
 * The aois, pois, roadinters and roads lists are nullable, so a reply may leave them out. The
 * addressComponent and formattedAddress fields are declared non-null.
 */
data class GeocodeResult(
    @field:SerializedName("addressComponent") val addressComponent: RegeocodeAddress,
    @field:SerializedName("aois") val aois: List<Any>?,
    @field:SerializedName("formatted_address") val formattedAddress: String,
    @field:SerializedName("pois") val pois: List<Any>?,
    @field:SerializedName("roadinters") val roadinters: List<Any>?,
    @field:SerializedName("roads") val roads: List<Any>?
) {
    override fun toString(): String {
        // Builds the text with plain concatenation, placing a decoded separator before each value
        // and ending with ")". A null list is written as "null", and addressComponent is written
        // through its own toString.
        return StringDecoder.decode(byteArrayOf(), 109) +
            addressComponent +
            NativeStrings.decode(byteArrayOf(), 71) +
            aois +
            StringDecoder.decode(byteArrayOf(), 98) +
            formattedAddress +
            StringDecoder.decode(byteArrayOf(), 4) +
            pois +
            NativeStrings.decode(byteArrayOf(), 38) +
            roadinters +
            NativeStrings.decode(byteArrayOf(), 24) +
            roads +
            ")"
    }
}
