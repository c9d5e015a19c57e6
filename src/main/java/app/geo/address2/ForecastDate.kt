package app.geo.address2

import app.json.core.annotations.JsonKey

open class ForecastDate {
    @JsonKey("date")
    var date: String = ""
}
