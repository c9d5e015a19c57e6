package app.common.base.util.text.format

import android.text.SpannableString
import app.binding.files.SpanHighlighter

/** Colours the given words of a text (SpanHighlighter.highlightColor under the name the install panel gives it). */
object TextColorUtils {
    fun highlight(text: String, words: Array<out String>, color: Int): SpannableString =
        SpanHighlighter.highlightColor(text, words, color)
}
