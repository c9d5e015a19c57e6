package air.quality.model

import app.json.serial.annotations.JsonKey

class WeeklyDateCache : AdLogger.WeeklyBase() {
    @JsonKey("date")
    var date: String = ""
}
