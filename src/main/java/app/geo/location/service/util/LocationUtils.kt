// Parses a "first,second" coordinate pair of an IP-location reply; (-1, -1) when it has no such pair.
package app.geo.location.service.util

import app.geo.location.service.geometry.LatLng

object LocationUtils {
    @JvmStatic
    fun parseLatLng(input: String): LatLng {
        val parts = input.split(",")
        return if (parts.size == 2) LatLng(parts[0].toDouble(), parts[1].toDouble()) else LatLng(-1.0, -1.0)
    }
}
