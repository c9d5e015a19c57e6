// A position: latitude and longitude.
package app.map.geo.search.latlng

data class LatLng(var latitude: Double, var longitude: Double)
