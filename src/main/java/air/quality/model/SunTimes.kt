/*
 * Open Gson model for sunrise and sunset. Each one is a nested object with a single "time" string,
 * and MonthlyDateCache extends it.
 */
package air.quality.model

import com.google.gson.annotations.SerializedName

open class SunTimes {
    @SerializedName("sunrise")
    var sunrise = SunriseTime()

    @SerializedName("sunset")
    var sunset = SunsetTime()

    class SunriseTime {
        @SerializedName("time")
        var time: String = ""
    }

    class SunsetTime {
        @SerializedName("time")
        var time: String = ""
    }
}
