// Value ranges (max, min, avg) of the daily, hourly, weekly and yearly weather series.
package air.quality.model

import app.json.serial.annotations.JsonKey

object AdLogger {
    open class StringDecoder {
        @JsonKey("max")
        var max: Float = 0f

        @JsonKey("min")
        var min: Float = 0f

        @JsonKey("avg")
        var avg: Float = 0f
    }

    open class HourlyBase {
        @JsonKey("value")
        var value: Float = 0f
    }

    open class WeeklyBase : StringDecoder()

    open class YearlyBase : StringDecoder()
}
