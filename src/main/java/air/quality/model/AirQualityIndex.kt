/*
 * Describes one air-quality reading parsed from JSON by Gson, with nested objects holding
 * per-country names and index values.
 */
package air.quality.model

import com.google.gson.annotations.SerializedName

class AirQualityIndex {
    @SerializedName("description")
    var description: AirQualityIndex.CountryNames? = null

    @SerializedName("aqi")
    var aqiValues: AirQualityIndex.CountryValues? = null

    /**
     * Gson leaves a missing pollutant at 0f and a missing nested object at null, so 0 can mean
     * absent.
     */
    @SerializedName("pm25")
    var pm25 = 0f

    @SerializedName("pm10")
    var pm10 = 0f

    @SerializedName("co")
    var coValue = 0f

    @SerializedName("no2")
    var no2 = 0f

    @SerializedName("o3")
    var o3 = 0f

    @SerializedName("so2")
    var so2 = 0f

    class CountryValues {
        @SerializedName("chn")
        var chnValue: Float = 0f

        @SerializedName("usa")
        var usaValue: Float = 0f
    }

    class CountryNames {
        @SerializedName("chn")
        var chnName: String = ""

        @SerializedName("usa")
        var usaName: String = ""
    }
}
