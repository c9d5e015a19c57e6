/*
 * Gson model that adds a "date" string, empty by default, to AdLogger.YearlyBase.
 */
package air.quality.model

import com.google.gson.annotations.SerializedName

class YearlyDateCache : AdLogger.YearlyBase() {
    @SerializedName("date")
    var date: String = ""
}
