package app.kit.ui.core.util.format

import app.binder.device.SpanHelper

/** Shows the given words of a text at [sizeDp] (SpanHelper's sized words, not bold). */
object SpanUtils {
    fun highlight(text: String, words: Array<String>, sizeDp: Int) =
        SpanHelper.spanSizedWordsNoBold(text, arrayOf(*words), sizeDp)
}
