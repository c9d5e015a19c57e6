package app.lib.text.format

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun buildAdInfo(request: Any?, builder: StringBuilder): String = builder.append(request).toString()
    @JvmStatic fun createBuilder(text: Any?): StringBuilder = StringBuilder().append(text)
}
