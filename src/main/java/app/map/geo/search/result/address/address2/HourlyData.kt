// Hourly forecast of the weather API: temperatures, sky conditions and precipitation by hour.
package app.map.geo.search.result.address.address2

import air.quality.model.HourlyDateCache
import app.json.core.annotations.JsonKey

class HourlyData {
    @JsonKey("status")
    var status: String = ""

    @JsonKey("description")
    var description: String = ""

    @JsonKey("temperature")
    var temperature: List<HourlyDateCache> = emptyList()

    @JsonKey("skycon")
    var skycon: List<ValueEntry> = emptyList()

    @JsonKey("precipitation")
    var precipitation: List<ValueEntry> = emptyList()

    /** The source of the reply it came in (the weather repository copies it from the envelope). */
    var source: String? = null

    class ValueEntry {
        @JsonKey("datetime")
        var datetime: String = ""

        @JsonKey("value")
        var value: String = ""
    }
}
