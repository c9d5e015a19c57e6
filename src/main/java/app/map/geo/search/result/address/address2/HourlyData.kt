// Hourly forecast of the weather API: temperatures, sky conditions and precipitation by hour.
package app.map.geo.search.result.address.address2

import air.quality.model.HourlyDateCache
import com.google.gson.annotations.SerializedName

class HourlyData {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("temperature")
    var temperature: List<HourlyDateCache> = emptyList()

    @SerializedName("skycon")
    var skycon: List<ValueEntry> = emptyList()

    @SerializedName("precipitation")
    var precipitation: List<ValueEntry> = emptyList()

    /** The source of the reply it came in (the weather repository copies it from the envelope). */
    var source: String? = null

    class ValueEntry {
        @SerializedName("datetime")
        var datetime: String = ""

        @SerializedName("value")
        var value: String = ""
    }
}
