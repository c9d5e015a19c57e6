/*
 * Holds a response whose regeocode payload type T is chosen by the caller. Gson maps the four JSON
 * keys onto these fields, and absent keys keep their defaults.
 */
package app.geo.data.remote.model.address

import com.google.gson.annotations.SerializedName

class BaseBindingFragment<T> {

    @SerializedName("regeocode")
    var regeocode: T? = null

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("info")
    var info: String = ""

    @SerializedName("infocode")
    var infocode: String = ""

}
