/*
 * Shared base for scanners that turn clean records into per-package groups and TransferTask items,
 * and that hold the running and stopped flags a subclass's sync loop checks.
 * groupRowsByPackageName puts records into buckets by normalized package name and starts each
 * bucket with a header record. ensurePackageGroupsCreateExisting builds on that so every requested
 * package gets a bucket. createItem and buildItem only construct TransferTask values. stop sets
 * both flags so that a running loop ends and the next sync call can see the stop.
 */
package app.download.sync

import android.net.Uri
import app.background.io.FileUtils3
import app.background.io.ProcessNameStore
import app.binding.files.PackageUtils
import app.cache.files.CacheFileManager
import app.clean.db.entity.CleanRecord
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.log.beginMarker
import app.media.model.MenuEntry
import app.media.model.TransferTask
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 同步控制器抽象实现
 *
 * 提供按包名分组清理记录、创建 [TransferTask] 的工具方法，
 * 并维护同步运行状态标志。
 */
abstract class AbstractScanner: SyncController{
    /**
     * 运行标志：为 false 时同步循环应尽快返回
     */
    val running = AtomicBoolean(true)
    /**
     * 停止标志：调用 [stop] 后置为 true
     */
    val stopped = AtomicBoolean(false)

    /**
     * 停止同步
     */
    override fun stop() {
        ProcessNameStore.beginMarker(NativeStrings.decodeString(byteArrayOf(), 63), NativeStrings.decodeString(byteArrayOf(), 40))
        //置为停止状态以结束同步循环
        running.set(false)
        // stopped stays true until a subclass's syncPages reads it; LocalFileScanner clears it and
        // skips exactly one run.
        stopped.set(true)
        // Logs both flag values just after they are set.
        ProcessNameStore.beginMarker(Base64Decoder.decodeString(byteArrayOf(), 44), Base64Decoder.decodeString(byteArrayOf(), 247) + running.get() + Base64Decoder.decodeString(byteArrayOf(), 66) + stopped.get())
    }

    abstract override fun syncPages(map: Map<String, List<CleanRecord>>, callback: Consumer<MenuEntry>, pageId: Int)

    /**
     * 创建一个新的TransferTask并填充字段
     */
    fun createItem(
        junkType: Int,
        fileType: Int,
        packageName: String,
        appName: String? = "",
        path: String? = "",
        url: String,
        fileSize: Long,
        uri: Uri? = null,
    ): TransferTask = TransferTask(
        //代表应用
        packageName,
        //缓存类型
        junkType,
        //文件类型
        fileType,
        path ?: "",
        appName ?: "",
        0L,
        //文件大小
        fileSize,
        //路径
        url,
        contentUri = uri
    )

    /**
     * Arguments pass by position: desc becomes appName, name becomes path, path becomes url, and
     * uri is forwarded as contentUri.
     */
    fun buildItem(junkKind: Int, fileCategory: Int, pkg: String, desc: String?, name: String?, path: String, size: Long, uri: Uri?): TransferTask =
        createItem(junkKind, fileCategory, pkg, desc, name, path, size, uri)

    //包名为空或为特定占位值时返回空字符串
    private fun getPackageNameFromCache(row: CleanRecord): String {
        val pkg = row.packageName
        // Null, empty and one fixed value all map to the empty key, so all such records share a
        // single group.
        return if (pkg.isNullOrEmpty() || pkg == NativeStrings.decodeString(byteArrayOf(), 56)) "" else pkg
    }

    //创建一个新的CleanRecord存储在package下
    private fun createFolderItemForPackage(packageName: String): CleanRecord {
        // Header record for a package that has no rows: the label comes from the installed app,
        // and the package's app data directory is stored in it.
        return CleanRecord(0L, packageName, PackageUtils.getAppLabel(AppContextHolder.getContext(), packageName).toString(), 1, 0, Base64Decoder.decodeString(byteArrayOf(), 158),FileUtils3.getAppDataDir(packageName),"",1)
    }

    //创建一个新的CleanRecord存储到packagename下
    private fun createCopyItem(row: CleanRecord): CleanRecord {
        val name = getPackageNameFromCache(row)
        // Same header shape as createFolderItemForPackage, but it reuses the row's appName instead
        // of looking up the app label.
        return CleanRecord(0L, name, row.appName, 1, 0, Base64Decoder.decodeString(byteArrayOf(), 166),FileUtils3.getAppDataDir(name),"", 1)
    }

    //用package分组数据
    fun groupRowsByPackageName(rows: MutableList<CleanRecord>): MutableMap<String, MutableList<CleanRecord>> {
        val map = mutableMapOf<String, MutableList<CleanRecord>>()
        for (row in rows) {
            val pkg = getPackageNameFromCache(row)
            // The first row of a package creates its list with a header copy at index 0, and later
            // rows reuse that list.
            val list = map.getOrPut(pkg) { mutableListOf(createCopyItem(row)) }
            // Rows whose resolved name contains the app data folder are left out because the
            // header already stands for that folder; two such rows for one package give a list
            // holding only the header.
            if (!isNameMatchAppDataFolder(row)) list.add(row)
        }
        return map
    }

    fun ensurePackageGroupsCreateExisting(packageNames: List<String>, base: MutableList<CleanRecord>): MutableMap<String, MutableList<CleanRecord>> {
        val out = groupRowsByPackageName(base)
        // Packages already grouped from base keep their rows, and only missing ones get a new
        // single-header list, so duplicates in packageNames change nothing.
        for (pkg in packageNames) {
            //排除
            if (out.containsKey(pkg)) continue
            //创建一个新的CleanRecord 存储到pkg下
            out[pkg] = mutableListOf(createFolderItemForPackage(pkg))
        }
        return out
    }

    private fun isNameMatchAppDataFolder(row: CleanRecord): Boolean {
        //包名对应的应用数据目录
        var appDataFolder = FileUtils3.getAppDataDir(getPackageNameFromCache(row))
        val name = CacheFileManager.resolveName(row)
        //解析出的名称是否包含该目录（忽略大小写）
        return name?.contains(appDataFolder, ignoreCase = true) == true
    }
}
