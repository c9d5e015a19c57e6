package air.quality.model

import app.json.serial.annotations.JsonKey

class DailyDateCache : AdLogger.StringDecoder() {
    @JsonKey("date")
    var date: String = ""
}
