/*
 * Same package junk scan as PackageScanTask, with two differences: records are looked up by
 * package names rather than by tags, and pages are synced with 1 instead of 16. subscribe, which
 * requires API 24, returns false without starting a scanner when nothing matches. offer deletes
 * each option's path and returns false on the first exception.
 */
package app.clean.scan.source.loader2

import android.os.Build
import androidx.annotation.RequiresApi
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

class PackageScanTaskApi24 : Subscribable() {
    private var runner: SyncController? = null

    @RequiresApi(api = Build.VERSION_CODES.N)
    override fun subscribe(consumer: Consumer<MenuEntry>): Boolean {
        val packages = PackageUtils.getInstalledPackages(
            AppContextHolder.getContext(),
        )
        val names = packages.map { it.packageName }
        // A null or empty result means no installed package has a record, so the scan stops here.
        val records: List<CleanRecord>? = EntryStore.instance.findByNames(names)
        if (records == null || records.isEmpty()) {
            Logger.debug(
                NativeStrings.decodeString(byteArrayOf(), 139),
                NativeStrings.decodeString(byteArrayOf(), 102),
            )
            return false
        }
        val groups = JunkScanner.groupWithKeywords(names, records)
        // From Android R on the document-folder scanner is used, and the file scanner below it;
        // the field lets unsubscribe reach it.
        runner =
            if (SafAccessManager.isAndroidROrLater()) DocumentFolderScanner() else LocalFileScanner()
        runner?.syncPages(
            groups,
            consumer,
            1,
        )
        return true
    }

    override fun offer(entry: MenuEntry): Boolean {
        try {
            val options = entry.options
            // Each option's mimeType is passed to FileUtils3.delete as the path to remove; null
            // options delete nothing and return true.
            for (option in options ?: listOf()) {
                FileUtils3.delete(option.mimeType)
            }
            return true
        } catch (_: Exception) {
        }
        return false
    }

    override fun unsubscribe() {
        // The runner stays null until subscribe has matched records, so this check makes an early
        // unsubscribe a no-op.
        if (runner != null) {
            runner!!.stop()
        }
    }


    override fun getKey(): String =
        NativeStrings.decodeString(byteArrayOf(), 231)

    companion object {
        @JvmField
        val logTag: String = Base64Decoder.decodeString(byteArrayOf(), 231)
    }
}
