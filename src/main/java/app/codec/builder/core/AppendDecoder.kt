// Appends a hidden path to a configured base address.
package app.codec.builder.core

import com.x.t.NativeStrings

object AppendDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()

    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()
}
