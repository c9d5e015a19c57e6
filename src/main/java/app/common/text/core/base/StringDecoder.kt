package app.common.text.core.base

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object StringDecoder {
    @JvmStatic fun decodeString(data: ByteArray, key: Int): String = NativeStrings.decodeString(data, key)
}
