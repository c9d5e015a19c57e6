/*
 * Supplies a dashboard panel with its own two-step playlist, a card, and icon and background
 * drawables. The playlist steps run suspending callbacks that pause for 700 ms and return true,
 * and the first step also writes panel.suffix before pausing. The card's highlighted line is built
 * from an elapsed-time label that is read once per provider instance.
 */
package app.battery.monitor.worker

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.LogFormatter
import app.assets.cache.PluginManager
import app.binding.files.SpanHighlighter
import app.codec.Base64Decoder
import app.form.item.FormItem
import app.form.item.Playlist
import app.form.item.Step
import app.registry2.FragmentPanel
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class BannerSectionProvider : FragmentPanel() {

    /**
     * Read once at construction, so every card this instance builds shows the same elapsed-time
     * value.
     */
    private val label = PluginManager.getElapsedTimeText()

    public override fun getParentPanel(): Playlist {
        // A new Playlist and step list are built on each call, with the steps kept in insertion
        // order.
        return Playlist(
            NativeStrings.decodeString(byteArrayOf(), 126),
            "",
            mutableListOf<Step>().apply {
                // Because this callback calls delay, it must run inside a coroutine.
                add(
                    Step(
                        NativeStrings.decodeString(byteArrayOf(), 214),
                        callback = {
                            panel.suffix = NativeStrings.decodeString(byteArrayOf(), 74)
                            delay(700)
                            true
                        }
                    )
                )
                // This step only pauses for 700 ms and then reports true.
                add(
                    Step(
                        NativeStrings.decodeString(byteArrayOf(), 90),
                        callback = {
                            delay(700)
                            true
                        }
                    )
                )
            }
        )
    }

    // Builds a fresh card on every call; the tenth constructor parameter keeps its default.
    override fun createPanel(): FormItem = FormItem(
        4,
        Base64Decoder.decodeString(byteArrayOf(), 70),
        NativeStrings.decodeString(byteArrayOf(), 221),
        "",
        NativeStrings.decodeString(byteArrayOf(), 56),
        NativeStrings.decodeString(byteArrayOf(), 25),
        SpanHighlighter.highlightColor(
            LogFormatter.appendWithKey(
                StringBuilder().append(Base64Decoder.decodeString(byteArrayOf(), 128)),
                label,
                '\u949f'
            ),
            arrayOf(LogFormatter.appendWithKey(StringBuilder(), label, '\u949f')),
            Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 21))
        ),
        NativeStrings.decodeString(byteArrayOf(), 74),
        ""
    ).apply {
        // Both properties are set on each new card after it is constructed.
        selectedIndex = 14
        text = (Base64Decoder.decodeString(byteArrayOf(), 91))
    }

    override fun getIconRes(): Int = R.drawable.n66

    override fun getBackgroundRes(): Int = R.drawable.yqk
}
