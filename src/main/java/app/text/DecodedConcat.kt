package app.text

import com.x.t.NativeStrings

/** Appends the decoded text of a hidden string and then the given text. */
object DecodedConcat {
    @JvmStatic
    fun concat(data: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        builder.append(NativeStrings.decode(data, key)).append(text).toString()
}
