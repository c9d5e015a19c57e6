// Hidden-string decoder of the Retrofit factory: the com.x.t stand-in decodes nothing (empty input gives "").
package app.util.text.decode.impl

import com.x.t.NativeStrings

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = NativeStrings.decode(bytes, key)
}
