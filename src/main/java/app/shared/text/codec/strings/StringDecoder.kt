package app.shared.text.codec.strings

import com.x.t.NativeStrings

// Hidden-string decoder; the text comes from com.x.t.
object StringDecoder {
    @JvmStatic
    fun decodeString(data: ByteArray, key: Int): String = NativeStrings.decodeString(data, key)
}
