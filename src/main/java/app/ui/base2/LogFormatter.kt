package app.ui.base2

/** String-building helper: a builder that starts with the given text. */
object LogFormatter {
    @JvmStatic fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}
