// IP information reply of the weather API: the address and where it is.
package app.map.geo.search.result.address

import com.google.gson.annotations.SerializedName

class ApiPayload {
    @SerializedName("ip")
    var ip: String = ""

    @SerializedName("province")
    var province: String = ""

    @SerializedName("city")
    var city: String = ""

    @SerializedName("adcode")
    var adcode: String = ""

    @SerializedName("location")
    var location: String = ""
}
