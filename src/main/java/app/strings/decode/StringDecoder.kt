// String-building helper of the residual-folder code: appends a hidden segment and gives the text.
package app.strings.decode

import com.x.t.NativeStrings

object StringDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()
}
