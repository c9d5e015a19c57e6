// The id manager's hidden-string calls: hands on to com.x.t, holds no text.
package base.base.crypt.common

import com.x.t.NativeStrings

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = NativeStrings.decodeString(bytes, key)
}
