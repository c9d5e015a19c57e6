// IP information reply of the weather API: the address and where it is.
package app.map.geo.search.result.address

import app.json.core.annotations.JsonKey

class ApiPayload {
    @JsonKey("ip")
    var ip: String = ""

    @JsonKey("province")
    var province: String = ""

    @JsonKey("city")
    var city: String = ""

    @JsonKey("adcode")
    var adcode: String = ""

    @JsonKey("location")
    var location: String = ""
}
