package app.support.strings.build

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object StringBuilders {
    fun startWith(c: Char): StringBuilder = StringBuilder().append(c)

    fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()

    fun appendDecodedAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(data, key)).toString()
}
