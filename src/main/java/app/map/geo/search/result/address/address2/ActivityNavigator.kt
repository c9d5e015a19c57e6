// Minutely precipitation of the weather API: the next two hours, minute by minute.
package app.map.geo.search.result.address.address2

import app.json.core.annotations.JsonKey

class ActivityNavigator {
    @JsonKey("status")
    var status: String = ""

    @JsonKey("description")
    var description: String = ""

    @JsonKey("precipitation_2h")
    var precipitation2h: List<Float> = emptyList()
}
