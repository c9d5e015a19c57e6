package air.quality.model

import app.json.serial.annotations.JsonKey

class MonthlyDateCache : SunTimes() {
    @JsonKey("date")
    var date: String = ""
}
