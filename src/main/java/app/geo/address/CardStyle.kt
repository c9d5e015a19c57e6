/*
 * Holds five loosely typed address fields that Gson reads from JSON, and prints them in one line.
 * Each field is Any?, so a missing key leaves null.
 */
package app.geo.address

import app.codec.StringDecoder
import app.codec.text.util.TextHelpers
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings

data class CardStyle(
    @field:SerializedName("direction") val direction: Any?,
    @field:SerializedName("distance") val distance: Any?,
    @field:SerializedName("location") val location: Any?,
    @field:SerializedName("number") val number: Any?,
    @field:SerializedName("street") val street: Any?
) {

    override fun toString(): String {
        // Builds the text as alternating decoded separators and field values, from direction to
        // number. The builder, street and ')' then go to TextHelpers.appendAndBuild, which
        // produces the result. A null field is appended as the text "null".
        return TextHelpers.appendAndBuild(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 154)).append(direction)
                .append(NativeStrings.decode(byteArrayOf(), 21))
                .append(distance)
                .append(StringDecoder.decode(byteArrayOf(), 22)).append(location)
                .append(NativeStrings.decode(byteArrayOf(), 31))
                .append(number)
                .append(NativeStrings.decode(byteArrayOf(), 29)),
            street,
            ')'
        )
    }

}
