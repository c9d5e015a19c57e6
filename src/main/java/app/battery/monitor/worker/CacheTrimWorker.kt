package app.battery.monitor.worker

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.binding.files.FileUtils
import app.binding.files.SpanHighlighter
import app.clean.scan.subscription.Subscribable
import app.clean.scan.ScanRepository
import app.codec.Base64Decoder
import app.form.item.FormItem
import app.form.item.Playlist
import app.form.item.Step
import app.logging.MessageFormatter
import app.media.model.MenuEntry
import app.registry2.FragmentPanel
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CacheTrimWorker : FragmentPanel() {

    private val cacheStore: Subscribable by lazy { ScanRepository.getManager() }
    private val entries = mutableListOf<MenuEntry>()
    private var usedBytes = 0L

    companion object {
        @JvmField
        val WORK_TAG = Base64Decoder.decodeString(byteArrayOf(), 91)

        // 20 MiB
        const val cacheLimitBytes = 20971520L
    }

    override fun getIconRes(): Int = R.drawable.smd
    override fun getBackgroundRes(): Int = R.drawable.pf6

    override fun createPanel(): FormItem {
            val item = FormItem(
                1,
                Base64Decoder.decodeString(byteArrayOf(), 169),
                NativeStrings.decodeString(byteArrayOf(), 145),
                "",
                NativeStrings.decodeString(byteArrayOf(), 21),
                buildPrimaryMessage(),
                Base64Decoder.decodeString(byteArrayOf(), 65),
                Base64Decoder.decodeString(byteArrayOf(), 233),
                buildSecondaryMessage()
            )
            item.selectedIndex = 19
            item.placeholder = ""
            item.text = (Base64Decoder.decodeString(byteArrayOf(), 99))
            return item
        }

    override fun getParentPanel(): Playlist {
            val steps = mutableListOf<Step>()
            // Hands every collected entry to the store and subtracts its size from the total
            steps.add(Step(NativeStrings.decodeString(byteArrayOf(), 11)) {
                entries.forEach { entry ->
                    cacheStore.offer(entry)
                    usedBytes -= entry.timestamp
                }
                delay(700)
                true
            })
            steps.add(Step(Base64Decoder.decodeString(byteArrayOf(), 150)) {
                delay(700)
                true
            })
            steps.add(Step(Base64Decoder.decodeString(byteArrayOf(), 71)) {
                delay(700)
                true
            })
            return Playlist(NativeStrings.decodeString(byteArrayOf(), 206), "", steps)
        }

    override fun canShow(target: Any?): Boolean = usedBytes > cacheLimitBytes

    override suspend fun shouldShow(target: Any?): Boolean =
        try {
            withContext(Dispatchers.IO) {
                entries.clear()
                usedBytes = 0L
                cacheStore.subscribe { entry ->
                    entries.add(entry)
                    usedBytes += entry.timestamp
                }
                panel.summary = buildPrimaryMessage()
                panel.value = buildSecondaryMessage()
                true
            }
        } catch (e: Exception) {
            false
        }

    private fun buildPrimaryMessage(): CharSequence {
        val amount = "${FileUtils.formatByteCount(usedBytes)}${FileUtils.unitFor(usedBytes)}"
        val builder = StringBuilder()
        MessageFormatter.ErrorMessageBuilder.appendLabel(
            byteArrayOf(),
            62,
            builder,
            amount
        )
        return SpanHighlighter.instance.highlightColorBold(
            MessageFormatter.ErrorMessageBuilder.buildResult(
                byteArrayOf(),
                123,
                builder
            ),
            arrayOf(amount),
            Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 178)),
            true
        )
    }

    private fun buildSecondaryMessage(): CharSequence {
        val amount = "${FileUtils.formatByteCount(usedBytes)}${FileUtils.unitFor(usedBytes)}"
        val builder = StringBuilder()
        MessageFormatter.ErrorMessageBuilder.appendDetail(
            byteArrayOf(),
            160,
            builder,
            amount
        )
        return SpanHighlighter.instance.highlightColorBold(
            MessageFormatter.ErrorMessageBuilder.buildResult(
                byteArrayOf(),
                208,
                builder
            ),
            arrayOf(amount),
            Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 194)),
            true
        )
    }
}
