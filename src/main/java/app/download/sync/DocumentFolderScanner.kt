/*
 * Scans a tree granted through the Storage Access Framework for files that belong to each source
 * group and reports one MenuEntry per group. syncPages walks the groups and calls scanRoots, which
 * opens the saved tree and passes root children whose document ID equals the base path plus the
 * group key to scanMatchingDirs. That method descends only through directories whose document ID
 * occurs inside some record's prefixed path, until an exact match hands off to scanTree and
 * scanFolder, which report each file through the callback. Every traversal step rereads the shared
 * running flag, so a stop request ends the walk early.
 */
package app.download.sync

import app.background.io.SafAccessManager
import app.cache.files.CacheFileManager
import app.clean.db.entity.CleanRecord
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.media.model.Callback2
import app.media.model.MediaItem
import app.media.model.MenuEntry
import app.media.model.TransferTask
import app.binding.files.PackageUtils
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.annotation.RequiresApi
import androidx.documentfile.provider.DocumentFile
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer

/**
 * 基于DocumentFile API的扫描实现
 */
internal class DocumentFolderScanner : AbstractScanner() {

    @RequiresApi(Build.VERSION_CODES.N)
    override fun syncPages(batches: Map<String, List<CleanRecord>>, out: Consumer<MenuEntry>, parseFailed: Int) {
        // running is set before the stop flag is read, so a stop that comes in between is seen by one of them
        running.set(true)
        // A stop requested before the scan starts is consumed here by resetting the flag to false,
        // so this call emits nothing and the next call runs normally.
        if (stopped.get()) { stopped.set(false); return }

        //遍历传入的分组映射，每一轮处理一个应用的扫描任务
        val startTime = System.currentTimeMillis()
        for ((sourcePath, groupItems) in batches) {
            // Checked once per group: after a stop, the remaining groups get no MenuEntry at all,
            // while groups already finished keep theirs.
            if (!running.get()) return
            val matchedFiles = mutableListOf<TransferTask>()
            var totalSize = 0L
            val scanStart = System.currentTimeMillis()

            // scanRoots may deliver nothing, for example when no grant is saved; the group still
            // gets a MenuEntry, with an empty list and a size of 0.
            scanRoots(AppContextHolder.appContext, groupItems.toMutableList(), sourcePath) { _, entry ->
                matchedFiles.add(entry!!)
                // The size is summed for every callback before the distinctBy below, so two tasks
                // with the same content URI and 100 bytes each add 200 while only one of them
                // stays in the list.
                totalSize += entry.totalBytes
            }

            val icon = PackageUtils.getAppIcon(AppContextHolder.appContext, sourcePath)
            val distinctFiles = matchedFiles
                .distinctBy { it.contentUri }
                .toMutableList()
            out.accept(MenuEntry(parseFailed, "", sourcePath, icon, totalSize, null, distinctFiles, 0))
        }
    }

    /**
     * 扫描器入口方法：遍历 SAF 根。
     *
     * 未保存 SAF 授权时直接返回。
     */
    private fun scanRoots(
        ctx: Context,
        appRecords: MutableList<CleanRecord>,
        appKey: String,
        itemBuilder: Callback2<String, TransferTask>
    ) {
        val mgr = SafAccessManager
        // Without a saved grant the method returns before any callback, so the caller sees an
        // empty result for this group.
        if (!mgr.hasSavedUri(ctx)) {
            return
        }
        // Any exception thrown during the walk is caught here; tasks already passed to the
        // callback stay in the caller's list.
        try {
            val rootDf = DocumentFile.fromTreeUri(ctx, mgr.getStoredUri())
            val rootUri = rootDf?.uri
            if (rootUri != null) {
                scanDirectoriesNamed(
                    ctx = ctx,
                    dirUri = rootUri,
                    expectedName = appKey,
                    records = appRecords,
                    itemBuilder = itemBuilder
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 查找加上根前缀后的路径包含指定文档ID的应用记录
     *
     * [searchName] 当前搜索的文档ID
     */
    private fun findEntryContaining(
        searchName: String,
        entries: MutableList<CleanRecord>
    ): CleanRecord? {
        // This is a plain substring test on the prefixed record path, not a path-segment test. A
        // document ID that forms a leading part of a record's path therefore matches, which lets
        // scanMatchingDirs step down toward deeper targets. Only the first matching record in list
        // order is returned.
        return entries.firstOrNull { entry ->
            val entryName = withRootPrefix(CacheFileManager.resolveName(entry))
            entryName.contains(searchName)
        }
    }

    /**
     * 给相对路径加上根前缀
     *
     * [s] 相对路径字符串
     */
    private fun withRootPrefix(s: String?): String = NativeStrings.decodeString(byteArrayOf(), 115)+s

    /**
     * 判断当前路径是否是基础路径的子路径
     *
     * [docId] 当前文档ID
     *
     * [expected] 期望的子路径名
     */
    private fun isChildPath(docId: String, expected: String): Boolean =
        docId == "${getBasePath()}/$expected"

    private fun getBasePath(): String = NativeStrings.decodeString(byteArrayOf(), 187)

    /**
     * 判断搜索名字是否在任意一条应用记录中出现
     *
     * [searchName] 当前搜索名字
     *
     * [entries] 当前应用的全部应用记录
     */
    private fun containsPath(searchName: String, entries: MutableList<CleanRecord>): Boolean {
        return entries.any { (Base64Decoder.decodeString(ByteArray(0), 7)+CacheFileManager.resolveName(it)).contains(searchName) }
    }

    /**
     * 筛选名字包含关键字的条目
     */
    private fun filterByName(items: List<MediaItem>, keyword: String): List<MediaItem> {
        // The match is case-sensitive, and an empty keyword keeps every item because any string
        // contains the empty string.
        val result = mutableListOf<MediaItem>()
        for (item in items) {
            if (item.title.contains(keyword)) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * 遍历目录树
     *
     * [matchingEntry] 当前应用中被匹配到的记录，会传入后续用于生成文件项
     */
    private fun scanTree(
        ctx: Context,
        currentDocId: String,
        currentUri: Uri,
        appKey: String,
        matchingEntry: CleanRecord,
        itemBuilder: Callback2<String, TransferTask>
    ) {
        val now = System.currentTimeMillis()
        // If the URI cannot be resolved, no callback runs for this directory.
        val df = DocumentFile.fromTreeUri(ctx, currentUri) ?: return
        scanFolder(ctx, currentDocId, currentUri, appKey, matchingEntry, itemBuilder)
    }

    /**
     * 递归遍历命中目录，为其中的文件生成文件项
     *
     * [currentDocId] 当前文档ID
     *
     * [currentUri] 当前文档Uri
     *
     * [appKey] 应用Key
     *
     * [matchingEntry] 当前命中的应用记录（包含路径/类型）
     *
     * [itemBuilder] 生成文件项的回调
     *
     * 说明：遍历匹配目录下的全部文件，逐个生成文件项。
     * 注意：类型为空时视作 0，路径为空时使用空字符串。
     */
    private fun scanFolder(
        ctx: Context,
        currentDocId: String,
        currentUri: Uri,
        appKey: String,
        matchingEntry: CleanRecord,
        itemBuilder: Callback2<String, TransferTask>
    ) {
        if (!running.get()) return
        val df = DocumentFile.fromTreeUri(ctx, currentUri) ?: return
        val children = df.listFiles()
        //如果是空文件夹，则直接生成
        if (df.isDirectory && children.isEmpty()) {
            itemBuilder.accept(
                appKey,
                buildItem(
                    junkKind = 7,
                    fileCategory = 7,
                    pkg = appKey,
                    desc = matchingEntry.description,
                    name = df.name,
                    path = CacheFileManager.resolveName(matchingEntry) ?: "",
                    size = df.length(),
                    uri = currentUri
                )
            )
        }
        // 子目录超过 20 个时不再向下遍历
        if (hasTooManyDirectories(children)) return
        for (child in children) {
            val childDocId = DocumentsContract.getDocumentId(child.uri)
            // Files take the record's junkType and fileType, each defaulting to 0. Every item
            // carries the record's resolved path rather than the file's own location.
            if (child.isFile) {
                itemBuilder.accept(
                    appKey,
                    buildItem(
                        junkKind = matchingEntry.junkType ?: 0,
                        fileCategory = matchingEntry.fileType ?: 0,
                        pkg = appKey,
                        desc = matchingEntry.description,
                        name = child.name,
                        path = CacheFileManager.resolveName(matchingEntry) ?: "",
                        size = child.length(),
                        uri = child.uri
                    )
                )
            } else {
                // Recursion keeps the same matchingEntry, so all descendants of a matched
                // directory are attributed to that record.
                scanFolder(ctx, childDocId, child.uri, appKey, matchingEntry, itemBuilder)
            }
        }
    }

    /**
     * 扫描目录树并生成文件项
     *
     * [ctx] 上下文
     *
     * [dirUri] 当前目录Uri
     *
     * [expectedName] 期望命中的目录名
     *
     * [records] 当前应用下的全部应用记录
     *
     * [itemBuilder] 生成文件项的回调
     *
     * 说明：
     * 仅检查当前目录的子目录，文档ID等于“基础路径/expectedName”的目录交给 scanMatchingDirs 继续定位。
     */
    private fun scanDirectoriesNamed(
        ctx: Context,
        dirUri: Uri,
        expectedName: String,
        records: MutableList<CleanRecord>,
        itemBuilder: Callback2<String, TransferTask>
    ) {
        // Only the immediate children of the root are inspected here; deeper levels are reached
        // through scanMatchingDirs.
        val df = DocumentFile.fromTreeUri(ctx, dirUri) ?: return
        val files = df.listFiles()
        for (item in files) {
            if (!running.get()) return // 停止扫描时立即返回
            if (!item.isDirectory) continue
            val computedDocId = DocumentsContract.getDocumentId(item.uri)
            // Each directory that passes is scanned with the full record list, so any record of
            // the group can match below it.
            if (isChildPath(computedDocId, expectedName)) {
                scanMatchingDirs(ctx, item.uri, expectedName, records, itemBuilder)
            }
        }
    }

    /**
     * The limit is strictly greater than 20: 21 subdirectories trip it, while 20 do not.
     */
    private fun hasTooManyDirectories(children: Array<DocumentFile>): Boolean =
        children.count { it.isDirectory } > 20

    /**
     * 扫描匹配的目录
     *
     * [dirUri] 当前目录Uri
     *
     * [expectedName] 期望命中的目录名
     *
     * [records] 当前应用下的全部应用记录
     *
     * [itemBuilder] 生成文件项的回调
     *
     * 说明：
     * 1) 文档ID与记录路径完全相等的目录调用 scanTree 做完整遍历；
     * 2) 文档ID仅被某条记录路径包含的目录递归调用本方法继续定位；
     * 3) 递归时 expectedName 原样传递。
     */
    private fun scanMatchingDirs(
        ctx: Context,
        dirUri: Uri,
        expectedName: String,
        records: MutableList<CleanRecord>,
        itemBuilder: Callback2<String, TransferTask>
    ) {
        try {
            val df = DocumentFile.fromTreeUri(ctx, dirUri) ?: return
            // Children whose document ID occurs in no record's path are pruned with their whole
            // subtrees.
            for (child in df.listFiles()) {
                if (!running.get()) return // 停止扫描时立即返回
                val childDocId = DocumentsContract.getDocumentId(child.uri)
                val entry = findEntryContaining(childDocId, records)
                if (entry != null) {
                    //文档ID与记录路径完全相等时，即为命中目录
                    if (childDocId == withRootPrefix(
                            CacheFileManager.resolveName(entry)
                        )
                    ) {
                        // Here expectedName becomes the appKey under which every found file is
                        // reported.
                        scanTree(ctx, childDocId, child.uri, expectedName, entry, itemBuilder)
                    } else {
                        scanMatchingDirs(ctx, child.uri, expectedName, records, itemBuilder)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 统计目录下全部文件的总大小，以整个目录生成一个文件项
     */
    private fun emitFolderTotal(
        ctx: Context,
        currentDocId: String,
        currentUri: Uri,
        appKey: String,
        matchingEntry: CleanRecord,
        itemBuilder: Callback2<String, TransferTask>
    ) {
        var totalSize = 0L
        val scanStart = System.currentTimeMillis()
        // This sum has no depth or subdirectory limit; every file below currentUri is counted.
        collectFileSizes(ctx, currentUri) { totalSize += it }
        // Only one item is emitted for the whole directory, with the directory URI and the summed
        // size instead of per-file entries.
        itemBuilder.accept(
            appKey,
            buildItem(
                junkKind = matchingEntry.junkType ?: 0,
                fileCategory = matchingEntry.fileType ?: 0,
                pkg = appKey,
                desc = matchingEntry.description,
                name = NativeStrings.decodeString(byteArrayOf(), 181),
                path = CacheFileManager.resolveName(matchingEntry) ?: "",
                size = totalSize,
                uri = currentUri
            )
        )
    }

    /**
     * 递归收集目录下全部文件的大小
     */
    private fun collectFileSizes(ctx: Context, uri: Uri, onSize: Consumer<Long>) {
        val df = DocumentFile.fromTreeUri(ctx, uri) ?: return
        val children = df.listFiles()
        // An empty or unreadable directory contributes nothing to the total.
        if (children.isEmpty()) return
        for (child in children) {
            if (child.isDirectory) {
                DocumentsContract.getDocumentId(child.uri)
                val childUri = child.uri
                collectFileSizes(ctx, childUri, onSize)
            } else {
                // Each non-directory child reports its length, so nested files reach the same
                // consumer through the recursion.
                onSize.accept(child.length())
            }
        }
    }

    /**
     * 递归收集文件大小，子目录超过 20 个的目录不再向下遍历
     */
    private fun collectFileSizesLimited(ctx: Context, uri: Uri, onSize: Consumer<Long>) {
        val df = DocumentFile.fromTreeUri(ctx, uri) ?: return
        val children = df.listFiles()
        // A directory with more than 20 subdirectories contributes 0, including its own files,
        // while its siblings are still counted. For example, a parent holding a 5-byte file plus a
        // child with 21 subdirectories yields only 5.
        if (hasTooManyDirectories(children)) return
        for (child in children) {
            if (child.isFile) {
                onSize.accept(child.length())
            } else {
                collectFileSizesLimited(ctx, child.uri, onSize)
            }
        }
    }

}
