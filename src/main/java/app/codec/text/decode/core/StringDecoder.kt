package app.codec.text.decode.core

import com.x.t.NativeStrings

/** Hidden-string decoder: gives what NativeStrings gives (the empty string here); holds no text. */
object StringDecoder {
    @JvmStatic fun decodeString(data: ByteArray, key: Int): String = NativeStrings.decodeString(data, key)
}
