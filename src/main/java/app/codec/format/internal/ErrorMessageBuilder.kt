package app.codec.format.internal

import com.x.t.NativeStrings

/** Closes a message with the decoded text of a hidden string (the empty string here); holds no text. */
object ErrorMessageBuilder {
    @JvmStatic fun complete(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
}
