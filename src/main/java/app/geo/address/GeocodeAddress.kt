/*
 * Holds one geocoding result that Gson maps from JSON; location stays text until parseLocation
 * turns it into a LatLng.
 */
package app.geo.address

import app.map.geo.search.latlng.LatLng
import app.map.geo.search.parser.LocationParser
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any keep whatever JSON value Gson reads, such as a string or an array, so readers
 * must check the type.
 */
data class GeocodeAddress(
    /** 【行政区域编码】地址所在的区域 adcode 编码 */
    @field:SerializedName("adcode")
    val adcode: String,

    /** 【地址所在的城市】 */
    @field:SerializedName("city")
    val city: Any,

    /** 【城市编码】 */
    @field:SerializedName("citycode")
    val citycode: String,

    /** 【所属国家】 */
    @field:SerializedName("country")
    val country: String,

    /** 【地址所在的区】 */
    @field:SerializedName("district")
    val district: Any,
    /** 【结构化地址信息】 */
    @field:SerializedName("formatted_address")
    val formattedAddress: Any,
    /** 【级别】 */
    @field:SerializedName("level")
    val level: Any,
    /** 【经纬度】地址所在的经纬度信息 */
    @field:SerializedName("location")
    val location: String,

    /** 【地址所在的省份】 */
    @field:SerializedName("province")
    val province: Any,
    /** 【城镇】 */
    @field:SerializedName("township")
    val township: Any
) {

    /**
     * Defaults to -1.0, -1.0 and is serialized as latlon; parseLocation never assigns it.
     */
    @field:SerializedName("latlon")
    var latLon: LatLng = LatLng(-1.0, -1.0)

    fun parseLocation(): LatLng {
        return LocationParser.parseBounds(location)
    }
}
