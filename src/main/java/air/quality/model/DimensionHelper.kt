package air.quality.model

import app.json.serial.annotations.JsonKey

class DimensionHelper {

    @JsonKey("local")
    var localWeather = LocalWeather()

    @JsonKey("nearest")
    var nearestWeather = NearestWeather()

    class LocalWeather {
        @JsonKey("intensity")
        var intensity: Float = 0f

        @JsonKey("status")
        var status: String = ""

        @JsonKey("datasource")
        var datasource: String = ""
    }

    class NearestWeather {
        @JsonKey("intensity")
        var intensity: Float = 0f

        @JsonKey("distance")
        var distance: Float = 0f

        @JsonKey("status")
        var status: String = ""
    }
}
