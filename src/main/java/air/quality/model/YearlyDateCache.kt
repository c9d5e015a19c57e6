package air.quality.model

import app.json.serial.annotations.JsonKey

class YearlyDateCache : AdLogger.YearlyBase() {
    @JsonKey("date")
    var date: String = ""
}
