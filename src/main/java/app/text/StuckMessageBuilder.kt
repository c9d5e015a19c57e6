// toString helper of the ad config model.
package app.text

object StuckMessageBuilder {
    @JvmStatic
    fun appendAndToString(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
