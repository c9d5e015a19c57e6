package app.geo.address

import app.map.geo.search.latlng.LatLng
import app.map.geo.search.parser.LocationParser
import app.network.json.annotation.JsonKey

data class GeocodeAddress(
    /** 【行政区域编码】地址所在的区域 adcode 编码 */
    @field:JsonKey("adcode")
    val adcode: String,

    /** 【地址所在的城市】 */
    @field:JsonKey("city")
    val city: Any,

    /** 【城市编码】 */
    @field:JsonKey("citycode")
    val citycode: String,

    /** 【所属国家】 */
    @field:JsonKey("country")
    val country: String,

    /** 【地址所在的区】 */
    @field:JsonKey("district")
    val district: Any,
    /** 【结构化地址信息】 */
    @field:JsonKey("formatted_address")
    val formattedAddress: Any,
    /** 【级别】 */
    @field:JsonKey("level")
    val level: Any,
    /** 【经纬度】地址所在的经纬度信息 */
    @field:JsonKey("location")
    val location: String,

    /** 【地址所在的省份】 */
    @field:JsonKey("province")
    val province: Any,
    /** 【城镇】 */
    @field:JsonKey("township")
    val township: Any
) {

    @field:JsonKey("latlon")
    var latLon: LatLng = LatLng(-1.0, -1.0)

    fun parseLocation(): LatLng {
        return LocationParser.parseBounds(location)
    }
}
