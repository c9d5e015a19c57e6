package air.quality.model

import app.json.filterWords.Json

class AirQualityIndex {
    @Json.JsonKey("description")
    var description: AirQualityIndex.CountryNames? = null

    @Json.JsonKey("aqi")
    var aqiValues: AirQualityIndex.CountryValues? = null

    @Json.JsonKey("pm25")
    var pm25 = 0f

    @Json.JsonKey("pm10")
    var pm10 = 0f

    @Json.JsonKey("co")
    var coValue = 0f

    @Json.JsonKey("no2")
    var no2 = 0f

    @Json.JsonKey("o3")
    var o3 = 0f

    @Json.JsonKey("so2")
    var so2 = 0f

    class CountryValues {
        @Json.JsonKey("chn")
        var chnValue: Float = 0f

        @Json.JsonKey("usa")
        var usaValue: Float = 0f
    }

    class CountryNames {
        @Json.JsonKey("chn")
        var chnName: String = ""

        @Json.JsonKey("usa")
        var usaName: String = ""
    }
}
