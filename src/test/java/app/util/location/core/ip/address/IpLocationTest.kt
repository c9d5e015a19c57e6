package app.util.location.core.ip.address

import org.junit.Assert.assertEquals
import org.junit.Test

/** The IP location's "a,b" location text becomes the map library's LatLng through LatLonParser; a malformed one stays (-1, -1). */
class IpLocationTest {
    private fun at(location: String) = IpLocation("110000", "", "", "", "OK", "10000", "", "", location, "", "1", "60")

    @Test
    fun locationTextBecomesLatLng() {
        val point = at("116.4,39.9").locationBounds()
        assertEquals(116.4, point.latitude, 1e-9)
        assertEquals(39.9, point.longitude, 1e-9)
        val none = at("116.4").locationBounds()
        assertEquals(-1.0, none.latitude, 1e-9)
        assertEquals(60_000L, at("").invTimeMillis())
    }
}
