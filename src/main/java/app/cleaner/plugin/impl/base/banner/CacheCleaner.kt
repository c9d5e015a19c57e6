/*
 * Builds the cache-cleaning banner dialog and fills its preview and description with the scanned
 * cache total. computeSizes runs on the IO dispatcher and gets a scan view model from
 * ScanRepository. It adds up page sizes and entry option counts from that model, then writes the
 * formatted size into config and calls onDone. The manager field is shared by computeSizes and
 * onReset, so onReset only acts after computeSizes has set it.
 */
package app.cleaner.plugin.impl.base.banner

import android.content.Context
import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.background.io.CoroutineLauncher
import app.binding.files.FileUtils
import app.binding.files.SpanHighlighter
import app.clean.scan.DownloadViewModel
import app.clean.scan.ScanRepository
import app.clicks.RouteNavigator
import app.codec.Base64Decoder
import app.constants.point.banner.FragmentDialogBase
import app.constants.dialog.ui.ToolGuideLauncher
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import app.text.StringAppender
import com.alibaba.android.arouter.facade.Postcard
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleaner : FragmentDialogBase() {

    /**
     * Set lazily in computeSizes and reused by later calls and by onReset; stays null until the
     * first computeSizes runs.
     */
    private var manager: DownloadViewModel<*>? = null

    /**
     * Appends 21 and 100 to the base list; if the base returns null, null is returned and nothing
     * is added.
     */
    override fun buildTypeIds(): MutableList<Int>? {
        val parts = super.buildTypeIds()
        val scanTypes = arrayListOf(21, 100)
        parts?.addAll(scanTypes) // 合并后的类型列表
        return parts
    }

    /**
     * Returns true straight away; navigation happens only when the show callback receives true,
     * with an int extra of 2 put on the postcard before launchNavigation.
     */
    override fun ensureAccess(context: Context, callback: ((Boolean) -> Unit)?): Boolean {
        showIfFragmentActivity(context) { autoShow ->
            if (autoShow) {
                RouteNavigator.navigate(context, NativeStrings.decodeString(byteArrayOf(), 52)) { postcard: Postcard ->
                    postcard.withInt(Base64Decoder.decodeString(byteArrayOf(), 124), 2)
                }
                launchNavigation()
            }
        }
        return true
    }

    override fun computeSizes(onDone: (() -> Unit)?) {
        var size = 0L
        var count = 0L
        CoroutineLauncher.instance.launch {
            withContext(Dispatchers.IO) {
                // 计算缓存总大小与项数
                manager = manager ?: ScanRepository.listenerFor()
                // Each page adds its totalSize, and each entry adds its options count; a null
                // entryList or null options adds nothing.
                manager?.fetchPages { pager ->
                    size += pager.totalSize
                    pager.entryList?.forEach { item -> count += (item.options?.size ?: 0) }
                }

                if (!hasInstalledApp(2)) {
                    setEnabled(true)
                }

                // The limit is in bytes, so a total of 500000 enables the banner here, while
                // 2000000 leaves whatever the installed-app check decided.
                if (size <= 1024000)  {
                    setEnabled(true)
                }
                val diff = FileUtils.formatByteCount(size) + FileUtils.unitFor(size)

                // A zero total uses a fixed text; any other total embeds diff into the built
                // string, which is then highlighted in bold.
                val previewText = if (size == 0L) {
                    NativeStrings.decodeString(byteArrayOf(), 81)
                } else {
                    val builder = StringBuilder()
                    StringAppender.appendDecoded(byteArrayOf(), 217, builder, diff)
                    StringAppender.finishDecoded(byteArrayOf(), 64, builder)
                }
                config.preview = SpanHighlighter.formatSizeColorBold(
                    previewText,
                    diff,
                    30,
                    Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 100)),
                    true
                )
                // 引导可用时显示固定文案，否则显示大小与项数
                config.description = if (ToolGuideLauncher.getInstance().isAvailable) Base64Decoder.decodeString(byteArrayOf(), 215) else super.buildMessage(size, count)
                // Called from the IO context only after both config fields are written.
                onDone?.invoke()
            }
        }
    }

    /**
     * Does nothing if computeSizes has never run, because manager is still null.
     */
    override fun onReset() {
        manager?.resetFlags()
    }

    override fun createConfig(): CacheEntry {
        val randomOffset = (400..700).random()
        return CacheEntry(
            type = 21,
            key = Base64Decoder.decodeString(byteArrayOf(), 234),
            name = NativeStrings.decodeString(byteArrayOf(), 100),
            title = Base64Decoder.decodeString(byteArrayOf(), 47),
            body = "",
            summary = NativeStrings.decodeString(byteArrayOf(), 95),
            content = Base64Decoder.decodeString(byteArrayOf(), 20),
            description = "",
            author = Base64Decoder.decodeString(byteArrayOf(), 191),
            state = CleanCategory.CACHE,
            pinned = false
        )
    }

    override fun shouldSkip(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return R.drawable.eq5
    }
}
