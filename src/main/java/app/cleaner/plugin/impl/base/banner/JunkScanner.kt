/*
 * Defines the junk-cleaning dialog entry. It supplies the entry's card config, opens a routed
 * dialog when access is requested, and computes the junk size shown as the card's preview.
 * computeSizes gets one scan object, caches it in scanJob, adds up the file sizes that scan
 * reports, and writes the formatted total into config.preview. onReset works on that same cached
 * scan, so it has an effect only after computeSizes has stored one.
 */
package app.cleaner.plugin.impl.base.banner

import android.content.Context
import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.binding.files.FileUtils
import app.binding.files.SpanHighlighter
import app.codec.builder.core.impl.DecodedStringBuilder
import app.codec.StringDecoder
import app.background.io.CoroutineLauncher
import app.clean.scan.DownloadViewModel
import app.clean.scan.ScanRepository
import app.clicks.RouteNavigator
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import com.alibaba.android.arouter.facade.Postcard
import com.x.t.NativeStrings
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JunkScanner : FragmentDialogBase() {
    /**
     * Holds the scan from ScanRepository. computeSizes fills it and onReset uses it, and it stays
     * null until a lookup returns one.
     */
    private var scanJob: DownloadViewModel<*>? = null

    override fun buildTypeIds(): MutableList<Int>? {
        // Adds type id 3 to the base list, the same type the config below uses. If the base
        // returns null, null is returned and nothing is added.
        val baseTypeIds = super.buildTypeIds()
        val additionalTypeIds = ArrayList(listOf(3))
        baseTypeIds?.let { baseList -> baseList.addAll(additionalTypeIds) }
        return baseTypeIds
    }


    override fun getIconRes() = R.drawable.eq5

    override fun shouldSkip() = true

    override fun ensureAccess(
        context: Context,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        // Navigation happens only when the readiness callback reports true. The method returns
        // true at once either way, and the callback passed in is never invoked here.
        showIfFragmentActivity(context) { isReady ->
            if (isReady) {
                RouteNavigator.navigateToDialogWithCallback(context, NativeStrings.decode(byteArrayOf(), 211), PostcardInitializer)
                launchNavigation()
            }
        }
        return true
    }

    /**
     * The router calls this to put the int 2 into the postcard under a decoded key before the
     * dialog opens.
     */
    object PostcardInitializer : (Postcard) -> Unit {
        override fun invoke(postcard: Postcard) {
            postcard.withInt(StringDecoder.decode(byteArrayOf(), 202), 2)
        }
    }

    override fun createConfig(): CacheEntry {
        (400..700).random(Random)
        return CacheEntry(
            type = 3,
            key = StringDecoder.decode(byteArrayOf(), 253),
            name = StringDecoder.decode(byteArrayOf(), 17),
            title = StringDecoder.decode(byteArrayOf(), 90),
            body = "",
            summary = NativeStrings.decode(byteArrayOf(), 198),
            content = StringDecoder.decode(byteArrayOf(), 101),
            description = StringDecoder.decode(byteArrayOf(), 193),
            author = StringDecoder.decode(byteArrayOf(), 106),
            state = CleanCategory.JUNK,
            pinned = true)
    }

    override fun computeSizes(callback: (() -> Unit)?) {
        var totalSize = 0L
        CoroutineLauncher.launch {
            withContext(Dispatchers.IO) {
                // Reuses the cached scan. A new one is requested and stored only while the cache
                // is empty.
                val scan = scanJob ?: ScanRepository
                    .listenerFor()
                    .also { scanJob = it }
                // Adds up totalBytes for each file the scan reports. If no scan is available, the
                // total stays 0.
                scan?.deleteSelected { file ->
                    totalSize += file.totalBytes
                }

                if (!hasInstalledApp(2))
                    setEnabled(true)
                // The limit is 1000 × 1024 = 1,024,000 bytes, so a total of exactly 1,024,000
                // still enables the entry here.
                if (totalSize <= 1000L * 1024L)
                    setEnabled(true)



                // For example, a size number followed by its unit. This same text is also the part
                // drawn bold at size 30 inside the final string.
                val finalResult = FileUtils.formatByteCount(totalSize) + FileUtils.unitFor(totalSize)
                config.preview = SpanHighlighter.formatSizeColorBold(
                    finalString = if (totalSize == 0L)
                        NativeStrings.decode(byteArrayOf(), 16)
                    else {
                        val builder = StringBuilder()
                        DecodedStringBuilder.appendWith(byteArrayOf(), 121, builder, finalResult)
                        DecodedStringBuilder.finish(byteArrayOf(), 127, builder)
                    },
                    targetString = finalResult,
                    fontSize = 30,
                    color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 1)),
                    bold = true,
                )
                // Runs on the IO dispatcher, after the preview has been set.
                callback?.invoke()
            }
        }

    }

    override fun onReset() {
        // Does nothing until computeSizes has cached a scan.
        scanJob?.resetFlags()
    }
}
