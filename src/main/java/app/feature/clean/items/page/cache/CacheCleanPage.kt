/*
 * Implements a cache-cleaning page on top of FragmentDialogBase. createConfig supplies the entry's
 * fixed metadata. computeSizes totals the scan groups from the view model and writes the resulting
 * preview and description into config before invoking the callback. onReset clears the view
 * model's flags, but only once a scan has created the view model, since it is fetched lazily and
 * then reused. ensureAccess opens a dialog route and then starts navigation.
 */
package app.feature.clean.items.page.cache

import android.content.Context
import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.binding.files.FileUtils
import app.binding.files.SpanHighlighter
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.banner.GuideLauncher
import app.background.io.CoroutineLauncher
import app.clean.scan.DownloadViewModel
import app.clean.scan.ScanRepository
import app.clicks.RouteNavigator
import app.text.assemble.builder.StringAssembler
import app.codec.StringDecoder
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleanPage : FragmentDialogBase() {

    /**
     * Stays null until the first computeSizes run fetches it from ScanRepository; later runs reuse
     * the same instance.
     */
    private var viewModel: DownloadViewModel<*>? = null
    /**
     * Chosen once per instance, uniformly from 400 to 700 inclusive.
     */
    val randomValue = (400..700).random()

    // Scans the cache on the IO dispatcher, then fills in the preview and description.
    override fun computeSizes(callback: (() -> Unit)?) {
        // These accumulators are captured by the fetchPages lambda and stay 0 if no group is
        // delivered.
        var totalSize = 0L
        var itemCount = 0L

        CoroutineLauncher.launch {
            withContext(Dispatchers.IO) {
                if (viewModel == null) {
                    viewModel = ScanRepository.listenerFor()
                }

                viewModel?.fetchPages { group ->
                    totalSize += group.totalSize
                    // Counts options across all entries; an entry with null options adds 0, and a
                    // null entryList adds nothing.
                    group.entryList?.forEach { entry ->
                        itemCount += (entry.options?.size ?: 0).toLong()
                    }
                }

                // setEnabled(true) runs if hasInstalledApp(4) is false or the total is at most
                // 1,024,000 bytes; for example, 900 KB qualifies but 2 MB with the app installed
                // does not.
                if (!hasInstalledApp(4)) setEnabled(true)
                if (totalSize <= 1000 * 1024) setEnabled(true)

                val sizeStr = FileUtils.formatByteCount(totalSize)
                val unit = FileUtils.unitFor(totalSize)
                // This combined text is passed to formatSizeColorBold so that it is highlighted
                // bold at size 30 within the preview.
                val sizeText = sizeStr + unit

                config.preview = SpanHighlighter.formatSizeColorBold(
                    if (totalSize == 0L) {
                        NativeStrings.decode(byteArrayOf(), 93)
                    } else {
                        val builder = StringBuilder()
                        StringAssembler.appendWith(byteArrayOf(), 15, builder, sizeText)
                        StringAssembler.finish(byteArrayOf(), 227, builder)
                    },
                    sizeText,
                    30,
                    Color.parseColor(NativeStrings.decode(byteArrayOf(), 225)),
                    true)
                // When isClean is true, a fixed description replaces the base message built from
                // the total and the count.
                config.description = if (GuideLauncher.instance.isClean()) {
                    NativeStrings.decode(byteArrayOf(), 104)
                } else {
                    super.buildMessage(totalSize, itemCount)
                }
                // Runs inside the IO context, after both config fields are set.
                callback?.invoke()
            }
        }
    }

    override fun onReset() {
        viewModel?.resetFlags()
    }

    override fun createConfig() = CacheEntry(
        type = 25,
        key = NativeStrings.decode(byteArrayOf(), 44),
        name = StringDecoder.decode(byteArrayOf(), 202),
        title = NativeStrings.decode(byteArrayOf(), 57),
        body = "",
        summary = StringDecoder.decode(byteArrayOf(), 147),
        content = StringDecoder.decode(byteArrayOf(), 208),
        description = "",
        author = NativeStrings.decode(byteArrayOf(), 211),
        state = CleanCategory.DEFAULT,
        offline = false
    )

    override fun shouldSkip() = true

    override fun getIconRes() = R.drawable.cjc

    /**
     * Appends 25 to the base list; a null base list makes the result null.
     */
    override fun buildTypeIds(): MutableList<Int>? = super.buildTypeIds()?.apply {
        addAll(arrayListOf(25))
    }

    override fun isPermissionNeeded() = true

    override fun ensureAccess(
        context: Context,
        function: ((Boolean) -> Unit)?
    ): Boolean {
        showIfFragmentActivity(context) {
            // Acts only when the lambda receives true, passing 4 with the dialog route before
            // launchNavigation.
            if (it) {
                RouteNavigator.navigateToDialogWithCallback(
                    context,
                    StringDecoder.decode(byteArrayOf(), 118)
                ) {
                    withInt(
                        StringDecoder.decode(byteArrayOf(), 179),
                        4
                    )
                }
                launchNavigation()
            }
        }
        // Returns true whether or not that branch runs.
        return true
    }
}
