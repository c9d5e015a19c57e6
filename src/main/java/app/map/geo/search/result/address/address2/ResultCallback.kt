// Daily forecast of the weather API: temperature ranges, sun times and sky conditions by day.
package app.map.geo.search.result.address.address2

import air.quality.model.DailyDateCache
import air.quality.model.MonthlyDateCache
import app.geo.address2.ValueHolder
import com.google.gson.annotations.SerializedName

class ResultCallback {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("temperature")
    var temperature: List<DailyDateCache> = emptyList()

    @SerializedName("astro")
    var astro: List<MonthlyDateCache> = emptyList()

    @SerializedName("skycon")
    var skycon: List<ValueHolder<String>> = emptyList()
}
