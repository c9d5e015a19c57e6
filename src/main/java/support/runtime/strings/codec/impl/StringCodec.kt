package support.runtime.strings.codec.impl

import com.x.t.NativeStrings

// Hidden-string decoder; the text comes from com.x.t.
object StringCodec {
    @JvmStatic
    fun decode(data: ByteArray, key: Int): String = NativeStrings.decode(data, key)
}
