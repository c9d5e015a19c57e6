/*
 * Scans installed packages for junk: their names are matched against stored clean records, grouped
 * with keywords by JunkScanner, then handed to a page scanner that reports each found MenuEntry to
 * the consumer. subscribe must run before unsubscribe can stop anything, since it is the only
 * place the runner field is set. offer later deletes the paths listed in an entry's options.
 */
package app.clean.scan.source.loader2

import android.content.pm.PackageInfo
import app.background.io.FileUtils3
import app.background.io.SafAccessManager
import app.binding.files.PackageUtils
import app.binding.logging.Logger
import app.clean.db.entity.CleanRecord
import app.clean.scan.JunkScanner
import app.clean.scan.subscription.Subscribable
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.db.cache.EntryStore
import app.download.sync.DocumentFolderScanner
import app.download.sync.LocalFileScanner
import app.download.sync.SyncController
import app.media.model.MenuEntry
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer

class PackageScanTask : Subscribable() {
    private var runner: SyncController? = null
    override fun subscribe(consumer: Consumer<MenuEntry>): Boolean {
        val packages: List<PackageInfo> =
            PackageUtils.getInstalledPackages(AppContextHolder.getContext())
        Logger.debugTagged(
            Base64Decoder.decodeString(byteArrayOf(), 96),
            NativeStrings.decodeString(byteArrayOf(), 130) + packages.size
        )
        val names = packages.map { it.packageName }
        // Records are looked up by tags built from package names; a null or empty result ends the
        // scan with false before any scanner is created.
        val records: List<CleanRecord>? = EntryStore.instance.findByTags(names)
        Logger.debugTagged(
            NativeStrings.decodeString(byteArrayOf(), 40),
            NativeStrings.decodeString(byteArrayOf(), 98) + ((records?.size))
        )
        if (records == null || records.isEmpty()) {
            Logger.debug(
                NativeStrings.decodeString(byteArrayOf(), 143),
                NativeStrings.decodeString(byteArrayOf(), 125)
            )
            return false
        }
        val groupWithKeywords: Map<String, List<CleanRecord>?> =
            JunkScanner.groupWithKeywords(names, records)
        // The scanner type follows the platform level: DocumentFolderScanner from Android R on,
        // LocalFileScanner below it. It is kept in a field so unsubscribe can stop it later.
        runner = if (SafAccessManager.isAndroidROrLater())
            DocumentFolderScanner() else LocalFileScanner()
        // Here the third argument is 16, where PackageScanTaskApi24 passes 1.
        runner?.syncPages(groupWithKeywords, consumer, 16)
        return true
    }

    override fun offer(entry: MenuEntry): Boolean {
        try {
            // A null options list counts as empty, so such an entry deletes nothing and still
            // returns true.
            for (option in entry.options ?: emptyList()) {
                FileUtils3.delete(option.mimeType)
            }
            return true
        } catch (_: Exception) {
        }
        return false
    }

    override fun getKey(): String =
        NativeStrings.decodeString(byteArrayOf(), 123)

    override fun unsubscribe() {
        // If subscribe never created a runner, this does nothing.
        runner?.stop()
    }

    companion object {
        @JvmField
        val logTag: String = Base64Decoder.decodeString(byteArrayOf(), 190)
    }
}
