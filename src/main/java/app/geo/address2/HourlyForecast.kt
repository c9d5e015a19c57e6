package app.geo.address2

import app.json.core.annotations.JsonKey

class HourlyForecast<T> : AbstractHolder<T>() {
    @JsonKey("hourly")
    var hourly: T? = null

    @JsonKey("forecast_keypoint")
    var forecastKeypoint: String = ""
}
