/*
 * Open Gson base class holding a forecast's date string, which defaults to empty.
 */
package app.geo.address2

import com.google.gson.annotations.SerializedName

open class ForecastDate {
    @SerializedName("date")
    var date: String = ""
}
