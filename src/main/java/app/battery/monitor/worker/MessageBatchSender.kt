/*
 * Collects scan items from the repository manager, sums their sizes and shows that total as a
 * panel whose texts highlight the size. shouldShow refills the item list and total on the IO
 * dispatcher, then rewrites the panel summary and value. canShow reads the same total, so it stays
 * false until shouldShow has gathered more than the limit. The first action of the parent panel
 * offers each gathered item back to the manager.
 */
package app.battery.monitor.worker

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.binding.files.FileUtils
import app.binding.files.SpanHighlighter
import app.media.model.MenuEntry
import app.clean.scan.ScanRepository
import app.codec.StringDecoder
import app.form.item.AdError2 as AdOpenType
import app.form.item.FormItem
import app.form.item.AdOpenType as PanelAction
import app.log.LogFormatter
import app.registry2.FragmentPanel
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

class MessageBatchSender(
) : FragmentPanel() {
    /**
     * Created on first use, which is shouldShow or the first action.
     */
    private val manager by lazy { ScanRepository.getManager() }

    /**
     * Sum of the sizes of pendingItems, e.g. items of 15 MB and 10 MB give 25 MB, which passes the
     * 20 MB check.
     */
    private var bufferedBytes: Long = 0

    private val pendingItems = mutableListOf<MenuEntry>()

    // Only offered once the collected items exceed 20 MB
    override fun canShow(vImpl: Any?): Boolean = bufferedBytes > MAX_BUFFER_BYTES

    /**
     * Clearing the list and total first keeps repeated calls from counting the same items twice;
     * any exception makes the panel report false.
     */
    override suspend fun shouldShow(vImpl: Any?): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                pendingItems.clear()
                bufferedBytes = 0L
                manager.subscribe { scanItem ->
                    pendingItems += scanItem
                    bufferedBytes += scanItem.size
                }
                // Both texts read the total as it stands once subscribe returns.
                panel.summary = buildStatusText()
                panel.value = buildPreviewText()
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each of the three actions waits 700 ms and then returns true; only the first touches the
     * items.
     */
    override fun getParentPanel(): AdOpenType {
        val actions = mutableListOf<PanelAction>()
        actions += PanelAction(NativeStrings.decode(byteArrayOf(), 204)) {
            // Hands every collected item to the manager and drops it from the running total
            for (item in pendingItems) {
                manager.offer(item)
                // Subtracting each offered size takes the total back down by what shouldShow
                // added, so canShow can fall back to false.
                bufferedBytes -= item.size
            }
            delay(700)
            true
        }
        actions += PanelAction(StringDecoder.decode(byteArrayOf(), 181)) {
            delay(700)
            true
        }
        actions += PanelAction(NativeStrings.decode(byteArrayOf(), 55)) {
            delay(700)
            true
        }
        return AdOpenType(
            StringDecoder.decode(byteArrayOf(), 52),
            "",
            actions,
        )
    }

    /**
     * The texts are built from the total at creation time and later replaced by shouldShow.
     */
    override fun createPanel(): FormItem {
        return FormItem(
            1,
            StringDecoder.decode(byteArrayOf(), 187),
            NativeStrings.decode(byteArrayOf(), 198),
            "",
            NativeStrings.decode(byteArrayOf(), 137),
            buildStatusText(),
            NativeStrings.decode(byteArrayOf(), 74),
            NativeStrings.decode(byteArrayOf(), 183),
            buildPreviewText()
        ).apply {
            selectedIndex = 11
            placeholder = ""
            text = (NativeStrings.decode(byteArrayOf(), 169))
        }
    }

    /**
     * The formatted size and unit are inserted into a decoded template, and that value is then
     * highlighted in the decoded color.
     */
    private fun buildStatusText(): CharSequence {
        val sizeText = FileUtils.formatByteCount(bufferedBytes)
        val unit = FileUtils.unitFor(bufferedBytes)
        val fullValue = "$sizeText$unit"
        val builder = StringBuilder()
        LogFormatter.appendDecoded(byteArrayOf(), 176, builder, fullValue)
        val text = LogFormatter.finishDecoded(byteArrayOf(), 244, builder)
        return SpanHighlighter.highlightSizeBold(
            text,
            arrayOf(fullValue),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 102)),
            true
        )
    }

    /**
     * Same steps as buildStatusText, but with another template, another color and completeDecoded
     * to end it.
     */
    private fun buildPreviewText(): CharSequence {
        val sizeText = FileUtils.formatByteCount(bufferedBytes)
        val unit = FileUtils.unitFor(bufferedBytes)
        val fullValue = "$sizeText$unit"
        val builder = StringBuilder()
        LogFormatter.appendDecoded(byteArrayOf(), 59, builder, fullValue)
        val text = LogFormatter.completeDecoded(byteArrayOf(), 192, builder)
        return SpanHighlighter.highlightSizeBold(
            text,
            arrayOf(fullValue),
            Color.parseColor(NativeStrings.decode(byteArrayOf(), 208)),
            true
        )
    }

    override fun getIconRes(): Int = R.drawable.smd

    override fun getBackgroundRes(): Int = R.drawable.qy1

    companion object {
        /**
         * 20 × 1024 × 1024 = 20,971,520 bytes; the Long operand makes the product a Long.
         */
        const val MAX_BUFFER_BYTES = 20 * 1024 * 1024L

        @JvmField
        val LABEL_TEXT: String = NativeStrings.decode(byteArrayOf(), 150)
    }
}
