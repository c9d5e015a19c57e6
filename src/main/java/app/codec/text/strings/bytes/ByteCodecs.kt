package app.codec.text.strings.bytes

import com.x.t.NativeStrings

/** Hidden-string decoder: gives what NativeStrings gives (the empty string here); holds no text. */
object ByteCodecs {
    @JvmStatic fun decode(data: ByteArray, key: Int): String = NativeStrings.decodeString(data, key)
}
