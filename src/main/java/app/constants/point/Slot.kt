/*
 * Groups a label and a count with up to three optional Point2 values; any of the three may be null
 * independently.
 */
package app.constants.point

import app.codec.Base64Decoder
import com.x.t.NativeStrings

data class Slot(
    val label: String,
    val count: Int,
    val primary: Point2?,
    val secondary: Point2?,
    val tertiary: Point2?
) {
    /**
     * A null point prints through the string template as the text null, so building this text
     * never fails when points are missing.
     */
    override fun toString(): String =
        "${Base64Decoder.decodeString(byteArrayOf(), 105)}$label${Base64Decoder.decodeString(byteArrayOf(), 31)}$count${Base64Decoder.decodeString(byteArrayOf(), 45)}$primary${NativeStrings.decodeString(byteArrayOf(), 239)}$secondary${NativeStrings.decodeString(byteArrayOf(), 166)}$tertiary)"
}
