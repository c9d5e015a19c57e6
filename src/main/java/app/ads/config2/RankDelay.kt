/*
 * Holds a rank and delay string pair, mapped to JSON by Gson, and prints both inside an encoded
 * text template.
 */
package app.ads.config2

import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName

data class RankDelay(
    @field:SerializedName("rank")
    val rank: String,

    @field:SerializedName("delay")
    val delay: String
) {
    override fun toString(): String {
        return Base64Decoder.decodeString(byteArrayOf(), 183) + rank + Base64Decoder.decodeString(byteArrayOf(), 188) + delay + ')'
    }
}
