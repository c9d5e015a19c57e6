/*
 * Gson model that adds a "date" string, empty by default, to AdLogger.WeeklyBase.
 */
package air.quality.model

import com.google.gson.annotations.SerializedName

class WeeklyDateCache : AdLogger.WeeklyBase() {
    @SerializedName("date")
    var date: String = ""
}
