// Weather summary of a day list row (daily forecast text and temperature range).
package app.geo.address2

import app.json.core.annotations.JsonKey

class ResultCallback {
    @JsonKey("summary")
    var summary: String = ""

    @JsonKey("max")
    var max: Float = 0f

    @JsonKey("min")
    var min: Float = 0f
}
