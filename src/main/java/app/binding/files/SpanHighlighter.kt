package app.binding.files

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Builds spans that colour (and embolden or enlarge) the given parts of a text. */
object SpanHighlighter {
    @JvmField
    val instance: SpanHighlighter = this

    private fun span(text: String, targets: Array<out String>, color: Int, bold: Boolean, sizeDp: Int): SpannableString {
        val out = SpannableString(text)
        for (target in targets) {
            if (target.isEmpty()) continue
            var start = text.indexOf(target)
            while (start >= 0) {
                val end = start + target.length
                out.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold) out.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (sizeDp > 0) out.setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(target, end)
            }
        }
        return out
    }

    @JvmStatic
    fun highlightColor(text: String, targets: Array<out String>, color: Int): SpannableString =
        span(text, targets, color, false, 0)

    @JvmStatic
    fun highlightColor(text: String, target: String, color: Int): SpannableString =
        span(text, arrayOf(target), color, false, 0)

    @JvmStatic
    fun highlightColorBold(text: String, targets: Array<out String>, color: Int, bold: Boolean): SpannableString =
        span(text, targets, color, bold, 0)

    @JvmStatic
    fun highlightSizeBold(text: String, targets: Array<out String>, color: Int, bold: Boolean): SpannableString =
        span(text, targets, color, bold, 0)

    @JvmStatic
    fun formatSizeColorBold(text: String, sizeText: String, textSize: Int, color: Int, bold: Boolean): SpannableString =
        span(text, arrayOf(sizeText), color, bold, textSize)

    fun formatSizeColorBold(finalString: String, targetString: String, color: Int, fontSize: Int, bold: Boolean, vararg none: Unit): SpannableString =
        formatSizeColorBold(finalString, targetString, fontSize, color, bold)

    fun formatSizeColorBold(prefix: String, size: String, isBig: Boolean, skipIndex: Int, color: Int): SpannableString =
        formatSizeColorBold(prefix, size, skipIndex, color, isBig)

    fun formatSizeColorBold(template: String, sizeText: String, sizeColor: Int, bold: Boolean, textSize: Int): SpannableString =
        formatSizeColorBold(template, sizeText, textSize, sizeColor, bold)
}
