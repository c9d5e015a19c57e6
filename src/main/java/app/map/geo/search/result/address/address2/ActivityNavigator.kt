// Minutely precipitation of the weather API: the next two hours, minute by minute.
package app.map.geo.search.result.address.address2

import com.google.gson.annotations.SerializedName

class ActivityNavigator {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("precipitation_2h")
    var precipitation2h: List<Float> = emptyList()
}
