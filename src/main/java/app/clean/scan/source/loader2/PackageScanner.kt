/*
 * Looks up stored entries that match a single path keyword and groups them with JunkScanner. It
 * then hands the groups to a SyncController, which pages the results into the subscriber's
 * Consumer. The controller chosen in subscribe is kept in scanTask so that unsubscribe can stop
 * it. offer passes the mimeType of each option on an entry to FileUtils3.delete, and getKey
 * returns the name given at construction.
 */
package app.clean.scan.source.loader2

import android.os.Build
import androidx.annotation.RequiresApi
import app.background.io.FileUtils3
import app.background.io.SafAccessManager
import app.binding.logging.Logger
import app.clean.scan.JunkScanner
import app.clean.scan.subscription.Subscribable
import app.codec.Base64Decoder
import app.db.cache.EntryStore
import app.download.sync.DocumentFolderScanner
import app.download.sync.LocalFileScanner
import app.download.sync.SyncController
import app.media.model.MenuEntry
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer

class PackageScanner(var path: String, var name: String) : Subscribable() {

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 73)
    }

    /**
     * This stays null until subscribe reaches the grouping step, and each later call replaces it
     * with a fresh controller.
     */
    private var scanTask: SyncController? = null

    @RequiresApi(Build.VERSION_CODES.N)
    override fun subscribe(node: Consumer<MenuEntry>): Boolean {
        // An empty path returns false before any lookup is made or any entry is emitted.
        if (!path.isNotEmpty()) return false

        // The path is the only keyword, and this same list drives both the store lookup and the
        // grouping.
        val keywords = mutableListOf(path)

        val packages = EntryStore.instance.findByNames(keywords)
        Logger.debugTagged(
            "${Base64Decoder.decodeString(byteArrayOf(), 255)}$path",
            "${Base64Decoder.decodeString(byteArrayOf(), 122)}${packages?.size}",
        )
        if (packages.isNullOrEmpty()) {
            Logger.debug(
                Base64Decoder.decodeString(byteArrayOf(), 241) + path,
                NativeStrings.decodeString(byteArrayOf(), 30)
            )
            // When nothing matches, the subscriber still receives one placeholder entry with a
            // blank title and subtitle and no options, even though false is returned.
            node.accept(MenuEntry(title = "", subtitle = "", icon = null, timestamp = 0, options = null))
            return false
        }

        val grouped = JunkScanner.groupWithKeywords(keywords,packages)
        // Android R and later go through the document-based scanner
        scanTask = if (SafAccessManager.isAndroidROrLater()) DocumentFolderScanner()
        else LocalFileScanner()
        // Paging starts at 1; whether results arrive before subscribe returns depends on the
        // controller.
        scanTask?.syncPages(grouped, node, 1)
        return true
    }

    override fun getKey(): String {
        return name
    }

    override fun offer(itemToDelete: MenuEntry): Boolean {
        return try {
            // If any delete throws, the remaining options are skipped and false is returned.
            itemToDelete.options?.forEach { tf -> FileUtils3.delete(tf.mimeType) }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun unsubscribe() {
        // If subscribe returned before creating a controller, scanTask is null and this call does
        // nothing.
        scanTask?.stop()
    }
}
