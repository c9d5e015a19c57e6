/*
 * Holds a name and a type that Gson fills from the JSON keys "name" and "type", and renders both
 * into a single string.
 */
package app.geo.address

import app.codec.StringDecoder
import app.codec.text.util.TextHelpers
import com.google.gson.annotations.SerializedName

data class AdData(
    @field:SerializedName("name") val name: Any,
    @field:SerializedName("type") val type: Any
) {

    /**
     * Builds the text in this order: a decoded segment, name, a second decoded segment, type.
     * TextHelpers then appends a third decoded segment and returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 71))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 252)).append(type)
        return TextHelpers.appendDecodedAndBuild(byteArrayOf(), 84, builder)
    }
}
