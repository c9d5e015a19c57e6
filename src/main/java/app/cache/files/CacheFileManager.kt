/*
 * Builds and measures lists of storage paths for cleanup. Name lists come from listing either the
 * external storage directory or the app directory, keeping only entries that FileUtils3 reports as
 * directories. Entry paths come from CleanRecord items matching a package name, each joined onto
 * the external storage directory through resolveName. totalSize sums FileUtils3 sizes over such
 * paths, and removeEmptyFiles prunes a mutable path list in place.
 */
package app.cache.files

import app.background.io.FileUtils3
import app.clean.db.entity.CleanRecord
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.log.LogFormatter
import com.x.t.StringDecoder2

import java.io.File

object CacheFileManager {
    @JvmField
    val cacheTag = Base64Decoder.decodeString(byteArrayOf(), 64)

    // Rebuilds the path from its non-empty segments, stopping at the first marked segment.
    private fun sanitizePath(path: String): String {
        val parts = path.split(File.separator)
        val sb = StringBuilder()
        for (part in parts) {
            if (part.isEmpty()) continue
            if (part.contains(Base64Decoder.decodeString(byteArrayOf(), 12)) ||
                part.contains(StringDecoder2.decodeString(byteArrayOf(), 255))
            ) break
            // Each kept segment is prefixed with the separator, so the result starts with one and
            // is empty when the first non-empty segment is marked.
            sb.append(File.separator).append(part)
        }
        return sb.toString()
    }

    private fun filterByName(
        items: List<CleanRecord>,
        packageName: String
    ): List<CleanRecord> {
        val filtered = ArrayList<CleanRecord>()
        for (item in items) {
            if (item.packageName == packageName) {
                filtered.add(item)
            }
        }
        return filtered
    }

    private fun isAcceptedFile(file: File?): Boolean {
        return FileUtils3.isDirectory(file)
    }

    private fun isCandidateFile(file: File?): Boolean {
        return FileUtils3.isDirectory(file)
    }

    fun listExternalCandidateNames(): List<String>? {
        val dir = FileUtils3.getExternalStorageDir()
        val files = File(dir).listFiles { pathname: File? -> isCandidateFile(pathname) }
        // A null from listFiles, as when the directory is missing or cannot be read, is passed on
        // as null rather than as an empty list.
        if (files == null) return null
        val names = ArrayList<String>(files.size)
        for (f in files) {
            names.add(f.name)
        }
        return names
    }

    fun collectEntryPaths(packageName: String, items: List<CleanRecord>?): List<String>? {
        // Null or empty input and no matching package both return null, but matches whose name
        // resolves to null are skipped, so an empty list can still come back.
        if (items == null || items.isEmpty()) return null
        val matched = filterByName(items, packageName)
        if (matched.isEmpty()) return null
        val basePath = FileUtils3.getExternalStorageDir()
        val result = ArrayList<String>()
        for (item in matched) {
            val entryName = resolveName(item) ?: continue
            result.add(
                LogFormatter.createBuilder(basePath)
                    .append(File.separator)
                    .append(entryName)
                    .toString()
            )
        }
        return result
    }

    fun totalSize(paths: List<String>): Long {
        var total = 0L
        for (path in paths) {
            // An empty list gives 0, and the sizes are added as they are returned.
            total += FileUtils3.getPathSize(path)
        }
        return total
    }

    fun listFilteredNames(): List<String>? {
        val dir = FileUtils3.getAppDir()
        val files = File(dir).listFiles { pathname: File? -> isAcceptedFile(pathname) }
        if (files == null) return null
        val names = ArrayList<String>(files.size)
        for (f in files) {
            names.add(f.name)
        }
        return names
    }

    fun withPrefix(name: String): String {
        return Base64Decoder.decodeString(byteArrayOf(), 123) + name
    }

    fun resolveName(record: CleanRecord): String? {
        val rootPath = record.rootPath
        // A null or empty rootPath falls back to filePath, which may itself be null; for example,
        // rootPath "" and filePath "x" give "x".
        return rootPath?.takeIf { it.isNotEmpty() } ?: record.filePath
    }

    fun removeEmptyFiles(paths: MutableList<String>) {
        val iterator = paths.iterator()
        while (iterator.hasNext()) {
            val path = iterator.next()
            // Missing paths count as size 0, so they are dropped along with zero-size ones, and
            // removal goes through the iterator so the list can change during the loop.
            val fileSize = if (FileUtils3.fileExists(AppContextHolder.getContext(), path)) {
                FileUtils3.getPathSize(path)
            } else {
                0L
            }
            if (fileSize <= 0) {
                iterator.remove()
            }
        }
    }
}
