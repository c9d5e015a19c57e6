// Hidden-string decoder of the ad manager: the com.x.t stand-in decodes nothing (empty input gives "").
package app.text.codec.core.impl

import com.x.t.NativeStrings

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = NativeStrings.decode(bytes, key)
}
