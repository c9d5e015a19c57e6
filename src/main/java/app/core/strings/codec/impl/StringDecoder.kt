package app.core.strings.codec.impl

import com.x.t.NativeStrings

/** Stand-in for the project's missing string decoder: hands the call to the hidden-string decoder. */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: Int): String = NativeStrings.decode(data, key)
}
