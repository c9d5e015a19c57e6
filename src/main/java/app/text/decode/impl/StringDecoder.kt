// Decoder call of the time-sync code: hands on to the hidden-string decoder and holds no text.
package app.text.decode.impl

import com.x.t.NativeStrings

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = NativeStrings.decode(bytes, key)
}
