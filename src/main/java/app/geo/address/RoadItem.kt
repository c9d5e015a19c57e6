// A road near the reverse-geocoded point.
package app.geo.address

import app.json.mapping.annotations.JsonKey

data class RoadItem(@field:JsonKey("name") val name: String? = null)
