// Realtime weather of the weather API: temperature, humidity, sky condition.
package app.map.geo.search.result.address.address2

import app.json.core.annotations.JsonKey

class CalendarHelper {
    @JsonKey("status")
    var status: String = ""

    @JsonKey("temperature")
    var temperature: Float = 0f

    @JsonKey("humidity")
    var humidity: Float = 0f

    @JsonKey("skycon")
    var skycon: String = ""

    @JsonKey("apparent_temperature")
    var apparentTemperature: Float = 0f
}
