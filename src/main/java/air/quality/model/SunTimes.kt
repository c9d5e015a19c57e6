package air.quality.model

import app.json.serial.annotations.JsonKey

open class SunTimes {
    @JsonKey("sunrise")
    var sunrise = SunriseTime()

    @JsonKey("sunset")
    var sunset = SunsetTime()

    class SunriseTime {
        @JsonKey("time")
        var time: String = ""
    }

    class SunsetTime {
        @JsonKey("time")
        var time: String = ""
    }
}
