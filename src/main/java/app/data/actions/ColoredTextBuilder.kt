/*
 * Builds a spannable holding the given text with one foreground color span covering all of it.
 */
package app.data.actions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColoredTextBuilder {
    fun buildColoredText(text: String, color: Int): SpannableStringBuilder = SpannableStringBuilder().apply {
        append(text)
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}
