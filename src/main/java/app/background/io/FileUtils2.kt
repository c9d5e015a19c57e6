/*
 * Provides file-system helpers for sizing, deleting and checking files. String overloads turn
 * nullable paths into File objects through toFile and then delegate to the File versions. Deletion
 * goes through deleteFiltered for a directory's entries, or through delete for a single target.
 * Both hand directories to deleteDirectoryContents for recursive removal. Size queries split into
 * a per-file length and a recursive directory sum. Availability checks test the local file system
 * first and, only from Android Q on, fall back to opening the path as a content URI.
 */
package app.background.io

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.codec.StringDecoder
import com.x.t.NativeStrings
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.IOException

object FileUtils2 {
    /**
     * Returns true when the file is already absent. Returns false for null, for a non-file such as
     * a directory, or when the delete fails.
     */
    private fun deleteFileIfPresent(file: File?): Boolean {
        return file != null && (!file.exists() || file.isFile && file.delete())
    }

    private fun getFileSize(file: File?): Long {
        return if (file != null && isExistingFile(file)) file.length() else 0
    }

    /**
     * Sums lengths recursively; a missing directory or a null listing counts as 0. For example,
     * files of 10 and 20 bytes plus a subdirectory holding 5 bytes give 35.
     */
    private fun getDirectorySize(directory: File): Long {
        var size: Long = 0

        if (!isExistingDirectory(directory)) return size

        val directoryFiles = directory.listFiles()

        if (directoryFiles == null || directoryFiles.isEmpty()) return size

        for (file in directoryFiles) {
            size += if (file.isDirectory) getDirectorySize(file) else file.length()
        }

        return size
    }

    /**
     * Below Android Q this always returns false. From Q on, the path is parsed as a URI and opened
     * with a decoded mode string. Any non-null descriptor means the path is available, and the
     * descriptor is closed at once. FileNotFoundException yields false; other exceptions are not
     * caught here.
     */
    private fun isPathAvailableInMediaStore(context: Context, path: String): Boolean {
        var isAvailable = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val uri = Uri.parse(path)
                val resolver = context.contentResolver
                val fileDescriptor = resolver.openAssetFileDescriptor(
                    uri,
                    StringDecoder.decode(byteArrayOf(), 32)
                )

                if (fileDescriptor != null) {
                    isAvailable = true

                    try {
                        fileDescriptor.close()
                    } catch (_: IOException) {
                    }
                }
            } catch (_: FileNotFoundException) {
                isAvailable = false
            }
        }

        return isAvailable
    }

    fun getExternalStoragePath(): String {
        var absolutePath = ""

        // The result stays an empty string unless the storage state equals the decoded value.
        if (Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 215)) {
            val directory = Environment.getExternalStorageDirectory()
            absolutePath = directory.absolutePath
        }

        return absolutePath
    }

    fun deleteAllIn(path: File?): Boolean {
        return deleteFiltered(path, AcceptAllFilter())
    }

    fun deleteFilesIn(path: File?): Boolean {
        return deleteFiltered(path, FileOnlyFilter())
    }

    /**
     * For a directory this removes the directory itself as well as its contents, unlike
     * deleteFiltered, which keeps the root.
     */
    fun delete(file: File?): Boolean {
        return if (file == null) {
            false
        } else if (file.isDirectory) {
            deleteDirectoryContents(file)
        } else {
            deleteFileIfPresent(file)
        }
    }

    fun getSize(file: File?): Long {
        if (file == null) return 0

        return if (file.isDirectory) {
            getDirectorySize(file)
        } else {
            getFileSize(file)
        }
    }

    /**
     * Prefers the external cache and falls back to the internal cacheDir when the external one is
     * null.
     */
    fun getCacheDirectory(context: Context): File {
        var directory = context.externalCacheDir

        if (directory == null) {
            directory = context.cacheDir
        }

        return directory
    }

    fun getCacheFile(context: Context): File {
        return File(getCacheDirectory(context), NativeStrings.decode(byteArrayOf(), 107))
    }

    /**
     * The String overloads map null or empty paths to null via toFile, so they end in 0 or false.
     */
    fun getSize(path: String?): Long {
        return getSize(path.toFile())
    }

    fun deleteAllIn(path: String?): Boolean {
        return deleteAllIn(path.toFile())
    }

    fun deleteFilesIn(path: String?): Boolean {
        return deleteFilesIn(path.toFile())
    }

    fun delete(path: String?): Boolean {
        return delete(path.toFile())
    }

    /**
     * Deletes depth-first and stops at the first failure, leaving entries already removed deleted.
     * A missing directory counts as success. Entries that are neither a file nor a directory are
     * skipped.
     */
    private fun deleteDirectoryContents(directory: File?): Boolean {
        if (directory == null) return false

        if (!directory.exists()) return true

        if (!directory.isDirectory) return false

        val files = directory.listFiles()

        if (files == null || files.isEmpty()) return directory.delete()

        for (file in files) {
            if (file.isFile) {
                if (!file.delete()) return false
            } else if (file.isDirectory) {
                if (!deleteDirectoryContents(file)) return false
            }
        }

        return directory.delete()
    }

    /**
     * Deletes only the entries the filter accepts and always keeps path itself. A null path or
     * filter gives false, a missing path or empty listing gives true, and a non-directory path
     * gives false. With FileOnlyFilter subdirectories survive; with AcceptAllFilter they are
     * removed recursively.
     */
    fun deleteFiltered(path: File?, filter: FileFilter?): Boolean {
        if (path != null && filter != null) {
            if (!path.exists()) return true

            if (!path.isDirectory) {
                return false
            }

            val files = path.listFiles()

            if (files == null || files.isEmpty()) return true

            // Returns false at the first entry that fails, so earlier entries stay deleted.
            for (file in files) {
                if (filter.accept(file)) {
                    if (file.isFile) {
                        if (!file.delete()) return false
                    } else if (file.isDirectory) {
                        if (!deleteDirectoryContents(file)) return false
                    }
                }
            }

            return true
        }

        return false
    }

    fun deleteFiltered(path: String?, filter: FileFilter?): Boolean {
        return deleteFiltered(path.toFile(), filter)
    }

    /**
     * Null or empty strings become null, for which every String overload returns 0 or false.
     */
    fun String?.toFile(): File? {
        return if (isNullOrEmpty()) null else {
            File(this)
        }
    }

    fun isExistingDirectory(path: File?): Boolean {
        return path != null && path.exists() && path.isDirectory
    }

    fun isExistingDirectory(path: String?): Boolean {
        return isExistingDirectory(path.toFile())
    }

    fun isExistingFile(path: File?): Boolean {
        return path != null && path.exists() && path.isFile
    }

    fun isExistingFile(path: String?): Boolean {
        return isExistingFile(path.toFile())
    }

    /**
     * Checks the local file first, then calls isPathAvailable. That method repeats the exists test
     * before trying the media store lookup with the absolute path.
     */
    fun isFileAvailable(context: Context, file: File): Boolean {
        return if (file.exists()) true else isPathAvailable(context, file.absolutePath)
    }

    fun isPathAvailable(context: Context, path: String): Boolean {
        val file = path.toFile()

        return if (file != null) {
            if (file.exists()) true else isPathAvailableInMediaStore(context, path)
        } else {
            false
        }
    }
}
