/*
 * Plugin registered under type id 7 that totals the bytes of items from a lazily created
 * DownloadViewModel source and writes a highlighted size message into its config preview.
 * computeSizes creates the controller on first use and reuses it on later calls, and onReset
 * clears its flags. ensureAccess makes navigation depend on a granted dialog and passes
 * PostcardExtraSetter as the route callback. createConfig builds the matching CacheEntry, and
 * shouldSkip always returns true.
 */
package app.cleaner.plugin.impl.base.banner

import android.content.Context
import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.background.io.CoroutineLauncher
import app.binding.files.FileUtils
import app.binding.files.SpanHighlighter
import app.clean.scan.DownloadViewModel
import app.clean.scan.repository.ScanRepository
import app.clicks.RouteNavigator
import app.codec.Base64Decoder
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import app.constants.point.banner.FragmentDialogBase
import app.core.format.text.LogFormatter
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plugin with config index 7 that shows the total size of the files
 * found by its [DownloadViewModel].
 */
class BannerAdPlugin : FragmentDialogBase() {

    override fun getIconRes() = R.drawable.cjc

    /**
     * Drawn once per instance, from 400 to 700 inclusive.
     */
    val randomDelay = (400..700).random()

    /**
     * Stays null until the first computeSizes call, so onReset does nothing before then.
     */
    private var bannerController: DownloadViewModel<*>? = null

    override fun buildTypeIds(): MutableList<Int>? {
        // Adds 7 to the parent's list; a null list from the parent is returned as null.
        return super.buildTypeIds()?.apply { addAll(listOf(7)) }
    }

    /**
     * Shows the access dialog; once it is granted, opens the route with the
     * extras of [PostcardExtraSetter] and starts the navigation.
     */
    override fun ensureAccess(context: Context, onReady: ((Boolean) -> Unit)?): Boolean {
        showIfFragmentActivity(context) { granted ->
            if (granted) {
                // Runs only when the dialog reports a grant, then launchNavigation follows.
                RouteNavigator
                    .navigateToDialogWithCallback(context, Base64Decoder.decodeString(byteArrayOf(), 250), PostcardExtraSetter)
                launchNavigation()
            }
        }
        // True is returned before the dialog result is known.
        return true
    }

    /**
     * Scans on the IO dispatcher, updates the preview text of the config
     * and then calls [onComplete].
     */
    override fun computeSizes(onComplete: (() -> Unit)?) {
        // Accumulated size of the scanned files
        var totalSize = 0L
        CoroutineLauncher.launch {
            // Every step below, including onComplete, runs on the IO dispatcher, so callers must
            // move UI work themselves.
            withContext(Dispatchers.IO) {
                // Kept in the field, so later scans reuse the same source.
                if (bannerController == null) {
                    bannerController = ScanRepository.createSource()
                }
                // Each item handed to the lambda adds its totalBytes, e.g. 300000 and 200000 give
                // 500000.
                bannerController?.deleteSelected { item ->
                    totalSize += item.totalBytes
                }
                if (!hasInstalledApp(4)) {
                    setEnabled(true)
                }
                // Totals up to 1024000 bytes, such as 500000, also call setEnabled(true).
                if (totalSize <= 1024000L) {
                    setEnabled(true)
                }

                val sizeText = FileUtils.formatByteCount(totalSize) + FileUtils.unitFor(totalSize)
                // A zero total uses a fixed message without sizeText; any other total builds a
                // message with sizeText inserted.
                val content = if (totalSize == 0L) {
                    NativeStrings.decodeString(byteArrayOf(), 26)
                } else {
                    val builder = StringBuilder()
                    LogFormatter.appendWithValue(byteArrayOf(), 70, builder, sizeText)
                    LogFormatter.appendAndBuild(byteArrayOf(), 74, builder)
                }

                // sizeText is drawn bold at size 30 in the parsed color inside content.
                config.preview = SpanHighlighter.instance.formatSizeColorBold(
                    template = content,
                    sizeText = sizeText,
                    textSize = 30,
                    sizeColor = Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 38)),
                    bold = true
                )
                // Invoked only after preview has been assigned.
                onComplete?.invoke()
            }
        }
    }

    override fun onReset() {
        bannerController?.resetFlags()
    }

    override fun createConfig(): CacheEntry {
        // Type 7 matches the id added in buildTypeIds; the entry is pinned, in MISC, with an empty
        // body.
        return CacheEntry(
            type = 7,
            key = Base64Decoder.decodeString(byteArrayOf(), 218),
            name = NativeStrings.decodeString(byteArrayOf(), 26),
            title = Base64Decoder.decodeString(byteArrayOf(), 16),
            body = "",
            summary = Base64Decoder.decodeString(byteArrayOf(), 56),
            content = NativeStrings.decodeString(byteArrayOf(), 83),
            description = Base64Decoder.decodeString(byteArrayOf(), 15),
            author = Base64Decoder.decodeString(byteArrayOf(), 227),
            state = CleanCategory.MISC,
            pinned = true
        )
    }

    override fun shouldSkip(): Boolean {
        return true
    }
}
