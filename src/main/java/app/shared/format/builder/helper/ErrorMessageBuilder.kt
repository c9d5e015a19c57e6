// Log-line helper: closes a built line with a value and an end character (app.LogFormatter does the work).
package app.shared.format.builder.helper

import app.LogFormatter

object ErrorMessageBuilder {
    @JvmStatic
    fun wrap(builder: StringBuilder, value: Int, end: Char): String = LogFormatter.appendAndClose(builder, value, end)
}
