// Appends a hidden string to the text built so far (the usage page's title).
package app.text

import com.x.t.NativeStrings

object StringHelper {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()

    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)
}
