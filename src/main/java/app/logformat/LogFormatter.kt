// Builder helper of the package-archive scan: a builder that starts with the given character.
package app.logformat

object LogFormatter {
    @JvmStatic
    fun newBuilder(first: Char): StringBuilder = StringBuilder().append(first)
}
