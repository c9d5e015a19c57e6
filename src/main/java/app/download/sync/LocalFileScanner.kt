/*
 * Walks the directories named by each package's clean records under external storage and reports
 * one MenuEntry per package through the callback. syncPages goes through the grouped map and
 * resolves each record to a directory. It then hands that directory to collectFiles, which
 * recurses and adds a TransferTask for each file or empty directory while adding sizes to a
 * running total. The running and stopped flags from AbstractScanner let stop end the loop between
 * packages.
 */
package app.download.sync

import android.os.Build
import androidx.annotation.RequiresApi
import app.background.io.FileUtils3
import app.binding.files.PackageUtils
import app.binding.logging.Logger
import app.cache.files.CacheFileManager
import app.clean.db.entity.CleanRecord
import app.core.AppContextHolder
import app.media.model.MenuEntry
import app.media.model.TransferTask
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 本地文件扫描器
 * 基于清理记录读取应用目录中的文件，按包名聚合并计算总大小后回调
 */
class LocalFileScanner : AbstractScanner() {

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 253)
    }

    /**
     * 同步分页（本地文件）
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun syncPages(map: Map<String, List<CleanRecord>>, callback: Consumer<MenuEntry>, pageId: Int) {
        // Reset so an earlier stop does not end this run; a pending stop is handled just below by
        // skipping this call once and clearing the flag.
        running.set(true)
        if (stopped.get()) {
            stopped.set(false)
            return
        }
        val dir = FileUtils3.getExternalStorageDir()
        // Without a storage root no record can be resolved, so no callback is made at all.
        if (dir.isEmpty()) {
            Logger.debug(NativeStrings.decodeString(byteArrayOf(), 115), NativeStrings.decodeString(byteArrayOf(), 19))
            return
        }

        map.forEach { (packageName, rows) ->
            if (!running.get()) return

            val items = ArrayList<TransferTask>()
            //大小
            val total = Ref.LongRef()
            var appName = ""
            rows.forEach {
                // appName comes from the first row with a non-null, non-empty value.
                if (appName.isEmpty()) appName = it.appName ?: ""
                val name = CacheFileManager.resolveName(it)
                if (!name.isNullOrEmpty()) {
                    val file = File(dir, name)
                    // Paths that don't exist are skipped, and collectFiles also ignores paths that
                    // aren't directories.
                    if (file.exists()) {
                        collectFiles(items, file, packageName, it) { size -> total.element += size }
                    }
                }
            }

            val icon = PackageUtils.getAppIcon(AppContextHolder.getContext(), packageName)
            val uniqueItems = ArrayList<TransferTask>().apply {
                // Only the first item for each mimeType is kept, while total.element still sums
                // every collected file; two 5-byte files with the same mimeType give one option
                // and a size of 10.
                items.distinctBy { it.mimeType }.forEach { add(it) }
            }
            callback.accept(
                MenuEntry(
                    /* pageId = */ pageId,
                    /* appName = */ appName,
                    /* packageName = */ packageName,
                    /* drawable = */ icon,
                    /* size = */ total.element,
                    options = uniqueItems,
                )
            )
        }
    }


    private fun collectFiles(items: MutableList<TransferTask>, file: File, packageName: String, row: CleanRecord, onFile: Consumer<Long>) {
        // A regular file passed at the top level contributes nothing; only directory contents are
        // collected.
        if (!file.isDirectory) return
        val files = file.listFiles()
        // 空目录或无法列出的目录本身作为一项记录
        if (files.isNullOrEmpty()) {
            items.add(
                createItem(
                    junkType = 7,
                    fileType = 7,
                    packageName = packageName,
                    appName = row.description,
                    path = file.name,
                    url = file.path,
                    fileSize = file.length(),
                )
            )
            onFile.accept(file.length())
        }

        files?.forEach {
            if (it.isDirectory) {
                // Recursion carries the same row, so nested files take its junkType and fileType.
                collectFiles(items, it, packageName, row, onFile)
            } else {
                val size = it.length()
                // The size is reported before the item is added, and a null junkType or fileType
                // falls back to 0.
                onFile.accept(size)
                items.add(
                    createItem(
                        junkType = row.junkType ?: 0,
                        fileType = row.fileType ?: 0,
                        packageName = packageName,
                        appName = row.description,
                        path = it.name,
                        url = it.path,
                        fileSize = size,
                    )
                )
            }
        }
    }
}
