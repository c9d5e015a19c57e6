package app.util.format.concat

import com.x.t.NativeStrings

/** Appends a hidden string (decoded by the stand-in) and a value; holds no text. */
object StringConcat {
    @JvmStatic
    fun decodeAppend(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
