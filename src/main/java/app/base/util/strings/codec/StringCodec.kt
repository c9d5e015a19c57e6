package app.base.util.strings.codec

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object StringCodec {
    @JvmStatic fun decode(data: ByteArray, key: Int): String = NativeStrings.decodeString(data, key)
}
