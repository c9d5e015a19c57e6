// Value ranges (max, min, avg) of the daily, hourly, weekly and yearly weather series.
package air.quality.model

import com.google.gson.annotations.SerializedName

object AdLogger {
    open class StringDecoder {
        @SerializedName("max")
        var max: Float = 0f

        @SerializedName("min")
        var min: Float = 0f

        @SerializedName("avg")
        var avg: Float = 0f
    }

    open class HourlyBase {
        @SerializedName("value")
        var value: Float = 0f
    }

    open class WeeklyBase : StringDecoder()

    open class YearlyBase : StringDecoder()
}
