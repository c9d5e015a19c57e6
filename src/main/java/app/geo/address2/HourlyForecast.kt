/*
 * Gson model pairing a generic hourly payload, null by default, with a keypoint text.
 */
package app.geo.address2

import com.google.gson.annotations.SerializedName

class HourlyForecast<T> : AbstractHolder<T>() {
    @SerializedName("hourly")
    var hourly: T? = null

    @SerializedName("forecast_keypoint")
    var forecastKeypoint: String = ""
}
