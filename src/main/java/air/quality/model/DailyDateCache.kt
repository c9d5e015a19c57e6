/*
 * Gson model that adds a "date" string, empty by default, to AdLogger.StringDecoder.
 */
package air.quality.model

import com.google.gson.annotations.SerializedName

class DailyDateCache : AdLogger.StringDecoder() {
    @SerializedName("date")
    var date: String = ""
}
