/*
 * Builds a SpannableString in which chosen substrings of a text get an absolute size in dp, a
 * foreground or background color, and optionally bold. Each public method wraps the text, finds
 * each target with indexOf, and passes the found range to a private helper that sets one span with
 * exclusive-exclusive bounds. Only the first occurrence of each target is styled. A color of 0, or
 * a size of zero or less in spanSizedWords, returns the text with no spans.
 */
package app.binder.device

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanHelper {
    @JvmField
    val instance: SpanHelper = this

    /**
     * Adds nothing when bold is false, so callers can pass the flag straight through.
     */
    private fun applyBold(string: SpannableString, bold: Boolean, start: Int, end: Int) {
        if (bold) {
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The true flag makes AbsoluteSizeSpan read size as dp rather than pixels.
     */
    private fun applyAbsoluteSize(
        string: SpannableString,
        size: Int,
        start: Int,
        end: Int,
    ) {
        string.setSpan(
            AbsoluteSizeSpan(size, true),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    private fun applyForegroundColor(
        string: SpannableString,
        color: Int,
        start: Int,
        end: Int,
    ) {
        string.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun applyBackgroundColor(
        string: SpannableString,
        color: Int,
        start: Int,
        end: Int
    ) {
        string.setSpan(
            BackgroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Stops styling at the first word that does not occur in the text.
    fun spanSizedWords(s: String, vararg ss: String?, size: Int, bold: Boolean) =
        SpannableString(s).apply {
            // With no valid size, bold is skipped too, since it is only applied beside the size.
            if (size <= 0) return@apply
            for (word in ss) {
                // Null entries are skipped. Since indexOf returns the first match, "ab" in "ab ab"
                // styles only the range 0 to 2.
                val start = s.indexOf(word ?: continue)
                if (start < 0) return@apply
                // The end is exclusive, so "cat" found at 4 covers 4 to 7.
                applyAbsoluteSize(this, size, start, start + word.length)
                applyBold(this, bold, start, start + word.length)
            }
        }

    /**
     * Takes an array and spreads it into the vararg form, with bold always false.
     */
    fun spanSizedWordsNoBold(s: String, ss: Array<String?>, size: Int) =
        spanSizedWords(s, *ss, size = size, bold = false)

    fun spanColoredWordsNoBold(s: String, ss: Array<String?>, color: Int) =
        spanColoredWords(s, *ss, color = color, bold = false)

    fun spanColoredWords(s: String, vararg ss: String?, color: Int, bold: Boolean) =
        SpannableString(s).apply {
            // A color of 0 returns plain text, so bold is skipped as well.
            if (color == 0) return@apply
            for (word in ss) {
                val start = s.indexOf(word ?: continue)
                // A word that is not found ends the loop, so later words stay plain even if
                // present.
                if (start < 0) return@apply
                applyForegroundColor(this, color, start, start + word.length)
                applyBold(this, bold, start, start + word.length)
            }
        }

    fun spanSizedColoredWord(
        s: String,
        s1: String?,
        size: Int,
        color: Int,
        bold: Boolean,
    ) = SpannableString(s).apply {
        // Only the target and color are checked; size is passed to the span as given.
        if (s1 == null || color == 0) return@apply
        val start = s.indexOf(s1)
        if (start < 0) return@apply
        applyAbsoluteSize(this, size, start, start + s1.length)
        applyForegroundColor(this, color, start, start + s1.length)
        applyBold(this, bold, start, start + s1.length)
    }

    fun spanSizedWordWithBackground(
        s: String,
        s1: String?,
        size: Int,
        backgroundColor: Int,
    ) = SpannableString(s).apply {
        // Only the target and background color are checked here, not size.
        if (s1 == null || backgroundColor == 0) return@apply
        val start = s.indexOf(s1)
        if (start < 0) return@apply
        applyAbsoluteSize(this, size, start, start + s1.length)
        applyBackgroundColor(this, backgroundColor, start, start + s1.length)
    }
}
