package app.core.util.text.codec

import com.x.t.NativeStrings

/** Hidden-string decoder: gives what NativeStrings gives (the empty string here); holds no text. */
object TextDecoder {
    @JvmStatic fun decode(data: ByteArray, key: Int): String = NativeStrings.decodeString(data, key)
}
