/*
 * Holds a mutable on/off flag with a label that defaults to empty; toString joins decoded text
 * with both fields.
 */
package app.data.slot

import app.codec.Base64Decoder
import com.x.t.NativeStrings

data class Toggle(
    var enabled: Boolean,
    var label: String = ""
) {
    override fun toString(): String =
        Base64Decoder.decode(byteArrayOf(), 110) + enabled +
            NativeStrings.decode(byteArrayOf(), 229) + label + ')'
}
