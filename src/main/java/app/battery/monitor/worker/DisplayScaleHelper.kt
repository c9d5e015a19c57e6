/*
 * Supplies one concrete panel with its own icon and background, no parent, and a FormItem built
 * from fixed decoded strings with selected index 25. When asked whether to show, it reads a count
 * from the item, writes a prefix onto the panel with that number in bold in a decoded color, and
 * always answers yes.
 */
package app.battery.monitor.worker

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.text.LogFormatter
import app.binding.files.SpanHighlighter
import app.codec.Base64Decoder
import app.form.item.FormItem
import app.registry2.FragmentPanel
import app.ui.splash.ads.AdError2
import com.x.t.NativeStrings

class DisplayScaleHelper: FragmentPanel(){
    override fun getIconRes(): Int = R.drawable.ysf

    override fun getParentPanel(): AdError2? = null

    override suspend fun shouldShow(item: Any?): Boolean {
        // An item that is not a String, or text such as "abc" that does not parse, takes the
        // fallback, while "10" leads to 9 being appended.
        val id = (item as? String)?.toIntOrNull() ?: 4
        // The shown count is one less than the given value (default 4)
        val num = LogFormatter.decodeAppend(byteArrayOf(), 247, StringBuilder().append(id - 1))
        val value = NativeStrings.decodeString(byteArrayOf(),29) + num + ""
        // Reading panel here calls createPanel on first use, so the FormItem exists before its
        // prefix is set.
        panel.prefix = (
            SpanHighlighter.instance.highlightColorBold(
            value,
            arrayOf(num),
            Color.parseColor(Base64Decoder.decodeString(byteArrayOf(),202)),
            true
        )
        )
        return true
    }

    override fun createPanel(): FormItem {
        return FormItem(
            9,
            Base64Decoder.decodeString(byteArrayOf(),90),
            "", "",
            Base64Decoder.decodeString(byteArrayOf(),179),
            Base64Decoder.decodeString(byteArrayOf(),41),
            NativeStrings.decodeString(byteArrayOf(),26),
            "", "", false
        ).apply {
            selectedIndex = 25
            text = (NativeStrings.decodeString(byteArrayOf(),137))
        }
    }

    override fun getBackgroundRes(): Int = R.drawable.pme


}
