// A position: latitude and longitude.
package app.geo.location.service.geometry

data class LatLng(var latitude: Double, var longitude: Double)
