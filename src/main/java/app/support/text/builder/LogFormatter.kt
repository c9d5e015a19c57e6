package app.support.text.builder

import com.x.t.NativeStrings

/** Closes a message with the decoded text of a hidden string (the empty string here); holds no text. */
object LogFormatter {
    @JvmStatic fun complete(data: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decode(data, key)).toString()
}
