package app.geo.address

import app.codec.StringDecoder
import app.json.mapping.annotations.JsonKey
import com.x.t.NativeStrings

data class GeocodeResult(
    @field:JsonKey("addressComponent") val addressComponent: RegeocodeAddress,
    @field:JsonKey("aois") val aois: List<Any>?,
    @field:JsonKey("formatted_address") val formattedAddress: String,
    @field:JsonKey("pois") val pois: List<Any>?,
    @field:JsonKey("roadinters") val roadinters: List<Any>?,
    @field:JsonKey("roads") val roads: List<Any>?
) {
    override fun toString(): String {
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
