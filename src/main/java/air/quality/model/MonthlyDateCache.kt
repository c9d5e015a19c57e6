/*
 * Gson model that adds a "date" string to the sunrise and sunset fields it inherits from SunTimes.
 */
package air.quality.model

import com.google.gson.annotations.SerializedName

class MonthlyDateCache : SunTimes() {
    @SerializedName("date")
    var date: String = ""
}
