/*
 * Open Gson base class carrying one datetime string, which defaults to empty.
 */
package app.geo.address2

import com.google.gson.annotations.SerializedName

open class WeatherDateTime {
    @SerializedName("datetime")
    var datetime: String = ""
}
