package app.core.util.log

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun concat(text: String, value: Any?): String = text + value
}
