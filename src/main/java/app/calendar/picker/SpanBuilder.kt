/*
 * Builds a SpannableString by attaching styling spans to substrings of one stored text. setText
 * installs the text; each styling method then searches that text for every given non-empty string
 * and marks only its first occurrence with a new span, returning the builder so calls can be
 * chained. build hands back the same instance the builder keeps modifying.
 */
package app.calendar.picker

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan

class SpanBuilder {
    /**
     * Starts empty, so styling calls made before setText find no match and add nothing.
     */
    private var spannable = SpannableString("")
    fun foregroundColor(color: Int, vararg str: String) =
        apply {
            forEachMatch(*str) { start, stop -> spannable.setSpan(ForegroundColorSpan(color), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    fun setText(text: String) =
        apply {
            // Text is replaced only while empty, so setText("a") then setText("b") keeps "a" and
            // its spans.
            if (spannable.isEmpty()) spannable = SpannableString(text)
        }

    fun backgroundColor(color: Int, vararg str: String) =
        apply {
            forEachMatch(*str) { start, stop -> spannable.setSpan(BackgroundColorSpan(color), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    fun clickable(clickableSpan: ClickableSpan, vararg str: String) =
        apply {
            // The same span object is set for each match, and Spannable keeps one range per
            // object, so with several strings only the last match stays clickable.
            forEachMatch(*str) { start, stop -> spannable.setSpan(clickableSpan, start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    fun subscript(vararg str: String) =
        apply {
            forEachMatch(*str) { start, stop -> spannable.setSpan(SubscriptSpan(), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    /**
     * Returns the live instance rather than a copy, so later builder calls still change it.
     */
    fun build(): SpannableString = spannable

    fun setStyle(style: Int, vararg str: String) =
        apply {
            forEachMatch(*str) { start, stop -> spannable.setSpan(StyleSpan(style), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    fun strikethrough(vararg str: String) =
        apply {
            forEachMatch(*str) { start, stop -> spannable.setSpan(StrikethroughSpan(), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    fun underline(vararg str: String) =
        apply {
            forEachMatch(*str) { start, stop -> spannable.setSpan(UnderlineSpan(), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    fun image(drawable: Drawable, str: Array<String>, align: Int = DynamicDrawableSpan.ALIGN_BASELINE) =
        apply {
            forEachMatch(*str) { start, stop ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                spannable.setSpan(ImageSpan(drawable, align), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

    fun superscript(vararg str: String) =
        apply {
            forEachMatch(*str) { start, stop -> spannable.setSpan(SuperscriptSpan(), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    fun absoluteSize(size: Int, vararg str: String) =
        apply {
            // Passing true makes the size count in dip rather than pixels.
            forEachMatch(*str) { start, stop -> spannable.setSpan(AbsoluteSizeSpan(size, true), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    // Calls block with the range of the first occurrence of each non-empty string
    private inline fun forEachMatch(vararg str: String, block: (start: Int, stop: Int) -> Unit) {
        str.filter { it.isNotEmpty() }.forEach {
            // Only the first occurrence counts: in "10 May" the string "May" gives start 3, stop
            // 6.
            val start = spannable.indexOf(it)
            // Strings absent from the text give -1 and are skipped.
            if (start < 0) return@forEach
            block(start, start + it.length)
        }
    }
}
