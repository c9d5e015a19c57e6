// String helpers of the Retrofit factory: a text followed by a hidden part.
package app.util.format.decode.impl

import com.x.t.NativeStrings

object ErrorMessageBuilder {
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()

    @JvmStatic
    fun decodeFromBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()
}
