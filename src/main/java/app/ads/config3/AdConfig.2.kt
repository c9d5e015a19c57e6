package app.ads.config3

import app.codec.Base64Decoder
import app.json.Json.JsonKey
import com.x.t.NativeStrings

class AdConfig {
    @field:JsonKey("highAdStyle")
    var highAdStyles: MutableList<AdConfig2.ConfigItem>? = null

    @field:JsonKey("minInterval")
    var minInterval: String? = NativeStrings.decodeString(byteArrayOf(), 18)

    @field:JsonKey("maxInterval")
    var maxInterval: String? = ""

    @field:JsonKey("highAdFas")
    var highAdFas: String = Base64Decoder.decodeString(byteArrayOf(), 162)
}
