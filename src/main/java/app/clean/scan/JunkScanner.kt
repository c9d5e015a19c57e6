/*
 * Turns CleanRecord rows into per-package cache scan results. groupWithKeywords first builds an
 * insertion-ordered map from package name to records. Each bucket starts with a synthetic
 * app-level record, and every requested package that has no rows gets a synthetic entry.
 * scanGroups then walks that map, resolves each record to a file under external storage, measures
 * the files that exist and reports one MenuEntry per package to a callback. Two atomic flags,
 * shared with cancelScan across threads, stop a running loop and make the next scan return at
 * once.
 */
package app.clean.scan

import app.background.io.FileUtils3
import app.binding.files.PackageUtils
import app.binding.logging.Logger
import app.cache.files.CacheFileManager
import app.clean.db.entity.CleanRecord
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.media.model.MenuEntry
import app.media.model.TransferTask
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Cache / residual-file scanner entry point.
 */
object JunkScanner {

    /**
     * Read before each package. Starts true, so a scan can run without any earlier reset.
     */
    private val running = AtomicBoolean(true)
    /**
     * Set only by cancelScan and cleared by the next scanGroups call, which then does nothing.
     */
    private val cancelled = AtomicBoolean(false)

    @JvmField
    val initStates: String = NativeStrings.decodeString(byteArrayOf(), 32)

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /** Stop an in-progress scan. */
    fun cancelScan() {
        // Clearing running ends the current loop at the next package boundary.
        running.set(false)
        // Setting cancelled also swallows the next scanGroups call, even when no scan was running
        // at the time of the cancel.
        cancelled.set(true)
    }

    /** Scans each package group and delivers one result per package to [scanCallback]. */
    fun scanGroups(
        groups: Map<String, List<CleanRecord>>,
        flags: Int = -1,
        scanCallback: Consumer<MenuEntry>
    ) {
        // A pending cancel swallows this scan once and is then cleared
        if (cancelled.get()) { cancelled.set(false); return }
        // Re-arms the loop, because an earlier cancel may have left this false.
        running.set(true)

        // Each resolved name is taken as relative to this directory.
        val extRoot = FileUtils3.getExternalStorageDir()
        // With no storage root, the method logs and returns without calling the callback at all.
        if (extRoot.isEmpty()) {
            Logger.debug(Base64Decoder.decodeString(byteArrayOf(), 195), NativeStrings.decodeString(byteArrayOf(), 8))
            return
        }

        // The return below leaves scanGroups as a whole, so packages after a cancel get no
        // callback. Packages already reported stay delivered.
        groups.forEach { (pkgName, entries) ->
            if (!running.get()) return

            val tasks    = mutableListOf<TransferTask>()
            var totalSize = 0L
            // Ends up holding the first non-null app name among the package's records, or "" if
            // there is none.
            var appLabel  = ""

            entries.forEach { rec ->
                if (appLabel.isEmpty()) appLabel = rec.appName ?: ""
                val candidates = CacheFileManager.resolveName(rec)
                // Records with a null or empty resolved name add nothing to the result.
                if (candidates.isNullOrEmpty()) return@forEach
                val file = File(extRoot, candidates)
                if (file.exists()) {
                    // Only files with a positive size count. For example, files of 100 and 0 bytes
                    // give one task and a totalSize of 100.
                    val bytes = FileUtils3.getSize(file)
                    if (bytes > 0L) {
                        tasks.add(createCacheItem(pkgName, rec, file.path, bytes, flags))
                        totalSize += bytes
                    }
                }
            }

            val icon = PackageUtils.instance.getAppIcon(AppContextHolder.context, pkgName)
            // Sent for every package reached, even when it has no tasks and a total size of 0.
            scanCallback.accept(MenuEntry(null, appLabel, pkgName, icon, totalSize, null, tasks, flags))
        }
    }

    // -------------------------------------------------------------------------
    // Record helpers
    // -------------------------------------------------------------------------

    /** Groups the records by package and adds an entry for every listed package that has no records. */
    fun groupWithKeywords(
        names: List<String>,
        records: List<CleanRecord>
    ): Map<String, List<CleanRecord>> {
        // Packages found in the records come first, in first-seen order. Missing names are then
        // appended in the order of names.
        val grouped = groupByPackage(records)

        names.forEach { key ->
            if (!grouped.containsKey(key)) {
                // Uses the installed app label, since there is no record to take a name from.
                grouped[key] = mutableListOf(createPackageEntry(key))
            }
        }
        return grouped
    }

    private fun safePackageName(record: CleanRecord): String {
        val raw = record.packageName
        // Null, empty or this decoded value all map to "", so those records share one bucket.
        return if (raw.isNullOrEmpty() || raw == Base64Decoder.decodeString(byteArrayOf(), 233)) {
            ""
        } else {
            raw
        }
    }

    private fun createCacheItem(
        packageName: String,
        template: CleanRecord,
        path: String,
        size: Long,
        flags: Int
    ): TransferTask {
        // Null junk and file types become 0. The size, path and flags come from the scan.
        return TransferTask(
            packageName,
            template.junkType ?: 0,
            template.fileType ?: 0,
            "",
            template.description ?: "",
            0L,
            size,
            path,
            null,
            flags,
            null,
            ""
        )
    }

    private fun groupByPackage(records: List<CleanRecord>): MutableMap<String, MutableList<CleanRecord>> {
        val map = LinkedHashMap<String, MutableList<CleanRecord>>()
        records.forEach { record ->
            val packageName = safePackageName(record)
            // The first record of a package creates its bucket, headed by a synthetic entry that
            // carries that record's app name.
            val bucket = map.getOrPut(packageName) { mutableListOf(createAppEntry(record)) }

            // The head entry already points at the package's app data directory, and a record is
            // dropped when its resolved name contains that directory.
            if (!matchesKeyword(record)) {
                bucket.add(record)
            }
        }
        return map
    }

    private fun matchesKeyword(record: CleanRecord): Boolean {
        val packageName = safePackageName(record)
        val keyword = FileUtils3.getAppDataDir(packageName)
        // The match ignores case. A null resolved name gives false.
        return CacheFileManager.resolveName(record)?.contains(keyword, true) == true
    }

    /**
     * The result has junk type 1, file type 0, strategy 1, an empty root path and the app data
     * directory as its file path.
     */
    private fun createAppEntry(record: CleanRecord): CleanRecord {
        val packageName = safePackageName(record)
        return CleanRecord(
            0L,
            packageName,
            record.appName,
            1,
            0,
            NativeStrings.decodeString(byteArrayOf(), 26),
            FileUtils3.getAppDataDir(packageName),
            "",
            1,
            ""
        )
    }

    /**
     * Has the same shape as createAppEntry, but takes its app name from the installed label and
     * uses a different description.
     */
    private fun createPackageEntry(packageName: String): CleanRecord {
        val appName = PackageUtils.instance
            .getAppLabel(AppContextHolder.context, packageName)
            .toString()

        return CleanRecord(
            0L,
            packageName,
            appName,
            1,
            0,
            NativeStrings.decodeString(byteArrayOf(), 185),
            FileUtils3.getAppDataDir(packageName),
            "",
            1,
            ""
        )
    }
}
