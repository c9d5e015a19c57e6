/*
 * Gson model holding a "local" and a "nearest" weather reading. Both nested objects and all their
 * fields have initial values, so JSON that leaves out a key gets zero intensities and distance and
 * empty strings rather than null.
 */
package air.quality.model

import com.google.gson.annotations.SerializedName

class DimensionHelper {

    @SerializedName("local")
    var localWeather = LocalWeather()

    @SerializedName("nearest")
    var nearestWeather = NearestWeather()

    class LocalWeather {
        @SerializedName("intensity")
        var intensity: Float = 0f

        @SerializedName("status")
        var status: String = ""

        @SerializedName("datasource")
        var datasource: String = ""
    }

    class NearestWeather {
        @SerializedName("intensity")
        var intensity: Float = 0f

        @SerializedName("distance")
        var distance: Float = 0f

        @SerializedName("status")
        var status: String = ""
    }
}
