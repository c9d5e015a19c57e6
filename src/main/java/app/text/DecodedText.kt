package app.text

import com.x.t.NativeStrings

// Builds log text from a hidden-string part (com.x.t) and a value.

fun appendDecodedString(data: ByteArray, key: Int, sb: StringBuilder, value: String?): StringBuilder =
    sb.append(NativeStrings.decodeString(data, key)).append(value)

fun concatDecodedString(data: ByteArray, key: Int, sb: StringBuilder, value: String?): String =
    appendDecodedString(data, key, sb, value).toString()

fun concatDecodedInt(data: ByteArray, key: Int, sb: StringBuilder, value: Int): String =
    sb.append(NativeStrings.decodeString(data, key)).append(value).toString()

fun joinDecodedInt(data: ByteArray, key: Int, sb: StringBuilder, value: Int): String =
    sb.append(value).append(NativeStrings.decodeString(data, key)).toString()
