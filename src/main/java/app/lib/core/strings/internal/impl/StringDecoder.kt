package app.lib.core.strings.internal.impl

import com.x.t.NativeStrings

/** Hidden-string decoder: gives what NativeStrings gives (the empty string here); holds no text. */
object StringDecoder {
    @JvmStatic fun decodeText342(): String = NativeStrings.decodeString(ByteArray(0), 0)
    @JvmStatic fun decodeString163(): String = NativeStrings.decodeString(ByteArray(0), 0)
}
