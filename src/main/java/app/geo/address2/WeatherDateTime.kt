package app.geo.address2

import app.json.core.annotations.JsonKey

open class WeatherDateTime {
    @JsonKey("datetime")
    var datetime: String = ""
}
