/*
 * Finds files on the device and turns each one into a Track that combines archive lookups by path
 * (label, icon, package name) with the file's size and modification time. There are two ways to
 * find them: queryMediaFiles reads rows from MediaStore through the application's content
 * resolver, and scanStorage walks the external storage root recursively with a suffix filter. Both
 * paths use the application held by AppContextHolder for every PackageInfoHelper lookup. The
 * remaining helpers query PackageManager directly for installed packages.
 */
package app.events

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import app.binding.files.FileUtils
import app.binding.files.PackageInfoHelper
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.form.item.Track
import app.logging.LogFormatter
import app.util.AppLogger
import com.x.t.NativeStrings
import java.io.File
import java.io.FileFilter

object MediaFileScanner {
    @JvmField
    val decodedText: String = Base64Decoder.decodeString(byteArrayOf(), 208)

    /**
     * Directories are always accepted so that collectFiles can descend into them, while files pass
     * only if their name ends with pattern, ignoring case; a null entry is rejected.
     */
    class SuffixFilter(val pattern: String) : FileFilter {
        override fun accept(f: File?): Boolean {
            if (f == null) return false
            if (f.isDirectory) return true
            return f.name.endsWith(pattern, ignoreCase = true)
        }
    }

    /**
     * Size and date are read from the file at call time; for a file that has vanished, File
     * returns 0 for both length and lastModified, so a Track is still built.
     */
    private fun createFileInfo(file: File): Track {
        val path      = file.path
        val pkgHelper = PackageInfoHelper
        val pkgName   = pkgHelper.getArchiveAppLabel(AppContextHolder.instance.application, path)
        val icon      = pkgHelper.getArchiveIcon(AppContextHolder.instance.application, path)
        val label     = pkgHelper.getPackageNameFromArchive(AppContextHolder.instance.application, path)

        return Track(
            path     = pkgName,
            packageName = label,
            name     = path,
            date     = file.lastModified(),
            icon     = icon,
            size     = file.length(),
            sizeStr  = FileUtils.formatSize(file.length()).toString(),
        )
    }

    /**
     * Unlike createFileInfo, this takes size and modified time from the caller (a MediaStore row)
     * and only checks that the path is still an existing regular file, returning null after
     * logging a warning otherwise.
     */
    private fun loadFileInfo(path: String, size: Long, modified: Long): Track? {
        val file = File(path)
        if (!file.exists() || !file.isFile) {
            val tag = NativeStrings.decodeString(byteArrayOf(), 240)
            val builder = StringBuilder()
            LogFormatter.MessageFormatter.ErrorMessageBuilder.appendDecoded(byteArrayOf(), 52, builder, path)
            AppLogger.instance.logWarning(
                tag,
                builder
                    .append(Base64Decoder.decodeString(byteArrayOf(), 39))
                    .toString()
            )
            return null
        }

        val pkgHelper   = PackageInfoHelper
        val pkgName     = pkgHelper.getArchiveAppLabel(AppContextHolder.instance.application, path)
        val icon        = pkgHelper.getArchiveIcon(AppContextHolder.instance.application, path)
        val label       = pkgHelper.getPackageNameFromArchive(AppContextHolder.instance.application, path)

        return Track(
            path     = pkgName,
            packageName = label,
            name     = path,
            date     = modified,
            icon     = icon,
            size     = size,
            sizeStr  = FileUtils.formatSize(size).toString(),
        )
    }

    /**
     * Depth-first walk: a file argument is added directly, and directories are listed through the
     * filter, so files that don't match never reach result. A null from listFiles, such as for an
     * unreadable directory, ends that branch quietly.
     */
    private fun collectFiles(result: MutableList<File>, dir: File?, filter: FileFilter) {
        if (dir == null || !dir.exists()) return
        if (dir.isFile) { result.add(dir); return }
        val children = dir.listFiles(filter) ?: return
        for (child in children) collectFiles(result, child, filter)
    }

    fun delete(context: Context, path: String) {}

    /**
     * Any exception, including an unknown package, yields null instead of propagating.
     */
    fun getAppNameAndIcon(context: Context, packageName: String): Pair<String, Drawable>? {
        return try {
            val pm          = context.packageManager
            val appInfo     = pm.getApplicationInfo(packageName, 0)
            val appName     = pm.getApplicationLabel(appInfo).toString()
            val appIcon: Drawable = pm.getApplicationIcon(appInfo)
            Pair(appName, appIcon)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Returns the installed package's sourceDir, or an empty string when the package is unknown;
     * other exceptions propagate to the caller.
     */
    fun getApkPath(context: Context, packageName: String): String {
        val pm = context.packageManager
        return try {
            pm.getApplicationInfo(packageName, 0).sourceDir
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns null when the query throws or yields no cursor; otherwise it returns a list,
     * possibly partial or empty.
     */
    fun queryMediaFiles(): List<Track>? {
        val cursor = try {
            val uri = MediaStore.Files.getContentUri(
                Base64Decoder.decodeString(byteArrayOf(), 21)
            )
            AppContextHolder.instance.application.contentResolver.query(
                uri, emptyArray(), NativeStrings.decodeString(byteArrayOf(), 63), emptyArray(), null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } ?: return null

        // On failure the items collected so far are still returned
        var result: ArrayList<Track>? = null
        try {
            AppLogger.instance.logWarning(
                NativeStrings.decodeString(byteArrayOf(), 244),
                NativeStrings.decodeString(byteArrayOf(), 189) + cursor.count
            )
            // The list is created only after the count is logged, so a failure before this point
            // returns null, while a failure afterwards returns what has been added so far.
            result = arrayListOf()

            // getColumnIndexOrThrow throws when a column is absent; the catch below then returns
            // the still-empty list.
            val nameCol = cursor.getColumnIndexOrThrow(NativeStrings.decodeString(byteArrayOf(), 172))
            val pathCol = cursor.getColumnIndexOrThrow(Base64Decoder.decodeString(byteArrayOf(), 103))
            val sizeCol = cursor.getColumnIndexOrThrow(Base64Decoder.decodeString(byteArrayOf(), 46))
            val dateCol = cursor.getColumnIndexOrThrow(Base64Decoder.decodeString(byteArrayOf(), 203))

            while (cursor.moveToNext()) {
                val name     = cursor.getString(nameCol)
                val path: String = cursor.getString(pathCol)
                val size     = cursor.getLong(sizeCol)
                val modified = cursor.getLong(dateCol)

                AppLogger.instance.logWarning(
                    Base64Decoder.decodeString(byteArrayOf(), 103),
                    Base64Decoder.decodeString(byteArrayOf(), 248) + name +
                    NativeStrings.decodeString(byteArrayOf(), 144) + path +
                    NativeStrings.decodeString(byteArrayOf(), 116) + size
                )

                // The modification date column is in seconds
                val item = loadFileInfo(path, size, modified * 1000)
                // Rows whose file no longer exists on disk are dropped here; for example, a date
                // of 5 seconds reaches loadFileInfo as 5000 milliseconds.
                if (item != null) result.add(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on both normal and exceptional exit, so the cursor is closed whether or not the
            // loop finished.
            cursor.close()
        }
        return result
    }

    /**
     * Never returns null; every file accepted by the walk produces exactly one Track, so the array
     * is presized to files.size.
     */
    fun scanStorage(): List<Track> {
        val files = ArrayList<File>()
        collectFiles(files, File(FileUtils.externalStorageRoot()), SuffixFilter(NativeStrings.decodeString(byteArrayOf(), 245)))

        val result = ArrayList<Track>(files.size)
        for (file in files) {
            AppLogger.instance.logWarning(
                Base64Decoder.decodeString(byteArrayOf(), 63),
                Base64Decoder.decodeString(byteArrayOf(), 122) + file.path
            )
            result.add(createFileInfo(file))
        }
        return result
    }
}
