/*
 * Gson model that adds a "date" string, empty by default, to AdLogger.HourlyBase.
 */
package air.quality.model

import com.google.gson.annotations.SerializedName

class HourlyDateCache : AdLogger.HourlyBase() {
    @SerializedName("date")
    var date: String = ""
}
