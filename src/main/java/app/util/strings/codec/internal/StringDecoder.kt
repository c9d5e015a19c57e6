package app.util.strings.codec.internal

import com.x.t.NativeStrings

/** Hidden-string decoder: gives what NativeStrings gives (the empty string here); holds no text. */
object StringDecoder {
    @JvmStatic fun decode(data: ByteArray, key: Int): String = NativeStrings.decodeString(data, key)
}
