// A position: latitude and longitude.
package app.util.location.core.geo

data class LatLng(var latitude: Double, var longitude: Double)
