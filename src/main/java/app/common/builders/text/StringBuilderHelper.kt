// toString helper of the geo response models.
package app.common.builders.text

object StringBuilderHelper {
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
