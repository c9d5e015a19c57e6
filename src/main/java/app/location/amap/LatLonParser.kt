/*
 * Converts comma-separated latitude/longitude text into LatLng values, averages two such points
 * into a logged midpoint, and trims long labels. computeCenter splits its input into two pieces
 * and passes each to parseCoordinate before averaging.
 */
package app.location.amap

import III1IiII1lIiI.iIiiIiL1i.i1LLIl1.i1LLIl1.il1Ll1IlLIl1I.LatLng
import app.binding.logging.Logger
import app.codec.Base64Decoder
import com.x.t.NativeStrings

object LatLonParser {
    private fun parseCoordinate(input: String): LatLng {
        val out = LatLng(1.0, 1.0)
        val parts = input.split(",")
        if (parts.size == 2) {
            val latStr = parts[0]
            val lngStr = parts[1]
            out.latitude = latStr.toDouble()
            out.longitude = lngStr.toDouble()
        }
        return out
    }

    fun shortenLabel(input: String): String {
        var out = input
        // Text of six or more characters keeps its first four, followed by a decoded suffix, so
        // "Beijing" becomes "Beij" plus that suffix.
        if (out.length >= 6) {
            out = out.substring(0, 4) + NativeStrings.decodeString(byteArrayOf(), 44)
        }
        return out
    }

    fun parseBounds(input: String): LatLng {
        // A wrong part count yields (-1.0, -1.0), unlike the (1.0, 1.0) fallback in
        // parseCoordinate.
        val out = LatLng(-1.0, -1.0)
        val parts = input.split(",")
        if (parts.size != 2) {
            return out
        }
        val latStr = parts[0]
        val lngStr = parts[1]
        out.latitude = latStr.toDouble()
        out.longitude = lngStr.toDouble()
        return out
    }

    // Midpoint of the two corner points contained in the input
    fun computeCenter(input: String): LatLng {
        val out = LatLng(-1.0, -1.0)
        val parts = input.split(*charArrayOf())
        if (parts.size != 2) {
            return out
        }
        val first = parseCoordinate(parts[0])
        val second = parseCoordinate(parts[1])
        // Each axis is a plain mean, so longitudes 116.0 and 117.0 give 116.5.
        out.longitude = (first.longitude + second.longitude) / 2.0
        out.latitude = (first.latitude + second.latitude) / 2.0
        Logger.log(Base64Decoder.decodeString(byteArrayOf(), 245) + out)
        return out
    }
}
