/*
 * Builds SpannableString copies of a text in which chosen substrings get an absolute size, a text
 * or background colour, and optional bold. Each public method finds its target with indexOf, so
 * only the first occurrence is styled. It then passes the range from start to start plus length to
 * the private apply helpers, which attach spans that do not grow when text is inserted at either
 * edge. A transparent colour, or a size of zero or less in highlightSizeBold, returns the text
 * unstyled.
 */
package app.binding.files

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object LinkPromptFragment {

    /**
     * Adds the StyleSpan only when bold is true, so callers can pass the flag through without
     * branching.
     */
    private fun applyBold(string: SpannableString, bold: Boolean, start: Int, total: Int) {
        if (bold) {
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                total,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The true argument makes the size count in density-independent pixels rather than raw pixels.
     */
    private fun applyAbsoluteSize(string: SpannableString, size: Int, start: Int, total: Int) {
        string.setSpan(
            AbsoluteSizeSpan(size, true),
            start,
            total,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun applyForegroundColor(string: SpannableString, color: Int, start: Int, total: Int) {
        string.setSpan(
            ForegroundColorSpan(color),
            start,
            total,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun applyBackgroundColor(string: SpannableString, color: Int, start: Int, total: Int) {
        string.setSpan(
            BackgroundColorSpan(color),
            start,
            total,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Words are applied in order. For origin "Tap here now" and word "here", indexOf gives 4, so
     * size and bold cover 4 to 8. A null word is skipped, but an early return on a missing word
     * keeps the spans already set and drops those of later words.
     */
    fun highlightSizeBold(origin: String, vararg words: String?, sizePixel: Int, bold: Boolean): SpannableString {
        val string = SpannableString(origin)
        if (sizePixel <= 0) return string
        words.forEach { word ->
            if (word == null) return@forEach
            val start = origin.indexOf(word)
            // Stops at the first word that is not found
            if (start < 0) return string
            applyAbsoluteSize(string, sizePixel, start, start + word.length)
            applyBold(string, bold, start, start + word.length)
        }
        return string
    }

    fun highlightSize(origin: String, vararg words: String?, sizePixel: Int): SpannableString {
        return highlightSizeBold(origin, *words, sizePixel = sizePixel, bold = false)
    }

    fun highlightColor(origin: String, vararg words: String?, @ColorInt color: Int): SpannableString {
        return highlightColorBold(origin, *words, color = color, bold = false)
    }

    /**
     * Mirrors highlightSizeBold with a foreground colour. Color.TRANSPARENT turns off all styling,
     * bold included.
     */
    fun highlightColorBold(origin: String, vararg words: String?, @ColorInt color: Int, bold: Boolean): SpannableString {
        val string = SpannableString(origin)
        if (color == Color.TRANSPARENT) return string
        words.forEach { word ->
            if (word == null) return@forEach
            val start = origin.indexOf(word)
            // Stops at the first word that is not found
            if (start < 0) return string
            applyForegroundColor(string, color, start, start + word.length)
            applyBold(string, bold, start, start + word.length)
        }
        return string
    }

    /**
     * Styles only one link, and unlike highlightSizeBold it does not check size. A null link or
     * one not found in origin returns the text unstyled.
     */
    fun formatSizeColorBold(origin: String, link: String?, size: Int, @ColorInt color: Int, bold: Boolean): SpannableString {
        val string = SpannableString(origin)
        if (link == null || color == Color.TRANSPARENT) return string
        val start = origin.indexOf(link)
        if (start < 0) return string
        applyAbsoluteSize(string, size, start, start + link.length)
        applyForegroundColor(string, color, start, start + link.length)
        applyBold(string, bold, start, start + link.length)
        return string
    }

    /**
     * Same checks as formatSizeColorBold, but the link gets a background colour and never bold.
     */
    fun formatSizeBackground(origin: String, link: String?, size: Int, @ColorInt color: Int): SpannableString {
        val string = SpannableString(origin)
        if (link == null || color == Color.TRANSPARENT) return string
        val start = origin.indexOf(link)
        if (start < 0) return string
        applyAbsoluteSize(string, size, start, start + link.length)
        applyBackgroundColor(string, color, start, start + link.length)
        return string
    }
}
