/*
 * Holds one IP lookup result as string fields, each bound to a key through the ILILI1LlLIL1L
 * annotation, and converts two of them: invTime into milliseconds and location into a LatLng
 * through LatLonParser. latLng is declared in the body, so equals, hashCode, copy and toString
 * ignore it.
 */
package app.util.location.core.ip.address

import III1IiII1lIiI.IiLiIlI.ILliIliI11I.il1Ll1IlLIl1I.ILILI1LlLIL1L
import app.codec.Base64Decoder
import app.util.location.core.geo.LatLng
import app.location.amap.LatLonParser

data class IpLocation (
    @field:ILILI1LlLIL1L("adcode")
    val adcode : String,

    @field:ILILI1LlLIL1L("city")
    val city : String,

    @field:ILILI1LlLIL1L("country")
    val country : String,

    @field:ILILI1LlLIL1L("district")
    val district : String,

    @field:ILILI1LlLIL1L("info")
    val info : String,

    @field:ILILI1LlLIL1L("infocode")
    val infocode : String,

    @field:ILILI1LlLIL1L("ip")
    val ip : String,

    @field:ILILI1LlLIL1L("isp")
    val isp : String,

    @field:ILILI1LlLIL1L("location")
    val location : String,

    @field:ILILI1LlLIL1L("province")
    val province : String,

    @field:ILILI1LlLIL1L("status")
    val status : String,

    @field:ILILI1LlLIL1L("invTime")
    val invTime : String = Base64Decoder.decode(byteArrayOf(), 126)
) {
    // invTime holds seconds; returns 0 when it is not a number
    fun invTimeMillis() : Long {
        return try {
            // For example, "90" gives 90000, while "1.5" fails toLong and falls to the catch.
            invTime.toLong() * 1000
        } catch (e: Exception) {
            0
        }
    }

    // (-1, -1) until a position is set
    var latLng = LatLng(-1.0, -1.0)

    fun locationBounds(): LatLng {
        // Parses again on every call; nothing is cached.
        return LatLonParser.parseBounds(location)
    }

}
