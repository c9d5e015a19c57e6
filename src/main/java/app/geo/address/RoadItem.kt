// A road near the reverse-geocoded point.
package app.geo.address

import com.google.gson.annotations.SerializedName

data class RoadItem(@field:SerializedName("name") val name: String? = null)
