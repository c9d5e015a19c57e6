/*
 * Holds a mutable enabled flag together with a fixed menu entry and section, and prints them
 * between runtime-decoded text fragments.
 */
package app.constants.point

import app.codec.Base64Decoder
import app.media.model.MenuEntry
import com.x.t.NativeStrings

data class FilterState(
    var enabled: Boolean,
    val config: MenuEntry,
    val options: Section
) {
    override fun toString(): String =
        "${Base64Decoder.decodeString(byteArrayOf(), 79)}$enabled${Base64Decoder.decodeString(byteArrayOf(), 136)}$config${NativeStrings.decodeString(byteArrayOf(), 179)}$options)"
}
