package air.quality.model

import app.json.serial.annotations.JsonKey

class HourlyDateCache : AdLogger.HourlyBase() {
    @JsonKey("date")
    var date: String = ""
}
