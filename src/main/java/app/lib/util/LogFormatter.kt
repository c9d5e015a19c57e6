package app.lib.util

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendValueAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
