// Parses a "first,second" coordinate pair of a geocode reply; (-1, -1) when it has no such pair.
package app.map.geo.search.parser

import app.map.geo.search.latlng.LatLng

object LocationParser {
    @JvmStatic
    fun parseBounds(input: String): LatLng {
        val out = LatLng(-1.0, -1.0)
        val parts = input.split(",")
        if (parts.size == 2) {
            out.latitude = parts[0].toDouble()
            out.longitude = parts[1].toDouble()
        }
        return out
    }
}
