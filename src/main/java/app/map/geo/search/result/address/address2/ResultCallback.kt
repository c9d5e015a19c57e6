// Daily forecast of the weather API: temperature ranges, sun times and sky conditions by day.
package app.map.geo.search.result.address.address2

import air.quality.model.DailyDateCache
import air.quality.model.MonthlyDateCache
import app.geo.address2.ValueHolder
import app.json.core.annotations.JsonKey

class ResultCallback {
    @JsonKey("status")
    var status: String = ""

    @JsonKey("temperature")
    var temperature: List<DailyDateCache> = emptyList()

    @JsonKey("astro")
    var astro: List<MonthlyDateCache> = emptyList()

    @JsonKey("skycon")
    var skycon: List<ValueHolder<String>> = emptyList()
}
