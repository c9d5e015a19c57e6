// Realtime weather of the weather API: temperature, humidity, sky condition.
package app.map.geo.search.result.address.address2

import com.google.gson.annotations.SerializedName

class CalendarHelper {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("temperature")
    var temperature: Float = 0f

    @SerializedName("humidity")
    var humidity: Float = 0f

    @SerializedName("skycon")
    var skycon: String = ""

    @SerializedName("apparent_temperature")
    var apparentTemperature: Float = 0f
}
