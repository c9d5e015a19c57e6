// toString helpers of the geocode models.
package app.codec.text.util

import com.x.t.NativeStrings

object TextHelpers {
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
