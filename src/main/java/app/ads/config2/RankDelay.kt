package app.ads.config2

import app.codec.Base64Decoder
import app.json.Json.JsonKey

data class RankDelay(
    @field:JsonKey("rank")
    val rank: String,

    @field:JsonKey("delay")
    val delay: String
) {
    override fun toString(): String {
        return Base64Decoder.decodeString(byteArrayOf(), 183) + rank + Base64Decoder.decodeString(byteArrayOf(), 188) + delay + ')'
    }
}
