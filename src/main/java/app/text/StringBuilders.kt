// StringBuilder helpers of the api signing code.
package app.text

object StringBuilders {
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
