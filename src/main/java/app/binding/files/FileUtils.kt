/*
 * Builds cache paths on external storage, checks, measures and deletes files and directories,
 * formats byte counts as readable strings, copies files and computes hex digests. getFilePath and
 * getSubDir call getAppCacheDir, which calls externalStorageRoot. So each path helper returns an
 * empty string whenever the storage state check fails. The String overloads go through toFile,
 * which turns null or empty paths into null, and the File overloads answer null with false or
 * zero. Deletion runs through deleteFiltered, deleteRecursively and deleteFileIfPresent, and each
 * of them stops at the first failed delete.
 */
package app.binding.files

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.binding.logging.Logger
import app.codec.Base64Decoder.buildSub
import app.text.TextBuilders.finishPath
import app.text.TextBuilders.finishPathSub
import app.text.TextBuilders.newBuilder
import com.x.t.NativeStrings.dcs
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import android.content.Context

object FileUtils {

    @JvmField
    val cacheDirName: String = dcs(byteArrayOf(), 126)

    /**
     * 获取FILENAME文件路径
     */
    fun getFilePath(fileName: String): String {
        val cacheDir = getAppCacheDir()
        // An unavailable cache directory yields an empty string rather than null, so callers must
        // test for emptiness.
        if (cacheDir.isNotEmpty()) {
            return newBuilder(cacheDir).append(File.separatorChar)
                .append(fileName).toString()
        }
        return ""
    }

    fun externalStorageRoot(): String {
        // Returns the absolute storage root only when the reported storage state equals the
        // buildSub string; any other state gives an empty string.
        return if (buildSub(byteArrayOf(), 109) == Environment.getExternalStorageState()) Environment.getExternalStorageDirectory().absolutePath else ""
    }

    /**
     * Unlike getSubDir, this does not consult external storage. It joins two dcs segments and sub,
     * each followed by a separator, and lets finishPath produce the returned string.
     */
    fun buildSubPath(sub: String): String {
        val builder = StringBuilder()
            .append(dcs(byteArrayOf(), 113))
            .append(File.separatorChar)
            .append(dcs(byteArrayOf(), 86))
            .append(File.separatorChar)
            .append(sub)
            .append(File.separatorChar)
        return finishPath(byteArrayOf(), 156, builder)
    }

    fun getAppCacheDir(): String {
        val root = externalStorageRoot()
        if (root.isNotEmpty()) {
            // The builder holds root, a separator, a dcs segment and a trailing separator, and
            // finishPathSub turns it into the returned string.
            val builder = newBuilder(root)
                .append(File.separatorChar).append(dcs(byteArrayOf(), 159))
                .append(File.separatorChar)
            return finishPathSub(byteArrayOf(), 116, builder)
        }
        return ""
    }

    fun getSubDir(subName: String): String {
        val cacheDir = getAppCacheDir()
        if (cacheDir.isNotEmpty()) {
            // For a cache directory "C", the builder holds "C/subName/" before finishPathSub
            // produces the result.
            val builder = newBuilder(cacheDir).append(File.separatorChar)
                .append(subName).append(File.separatorChar)
            return finishPathSub(byteArrayOf(), 113, builder)
        }
        return ""
    }

    fun isFileAt(path: String?): Boolean {
        return isFile(toFile(path))
    }

    fun toFile(path: String?): File? {
        // Mapping null and empty paths to null makes every String wrapper return false or 0
        // instead of working on File("").
        return if (path == null || path.isEmpty()) {
            null
        } else File(path)
    }

    fun isFile(file: File?): Boolean {
        return file != null && (file.exists() && file.isFile)
    }

    fun isDirectoryAt(dirPath: String?): Boolean {
        return isDirectory(toFile(dirPath))
    }

    fun isDirectory(file: File?): Boolean {
        return file != null && (file.exists() && file.isDirectory)
    }

    /**
     * Tries the file system first, then retries the absolute path through pathExists, which can
     * fall back to the content resolver.
     */
    fun fileExists(context: Context, file: File): Boolean {
        return file.exists() || pathExists(context, file.absolutePath)
    }

    fun pathExists(context: Context, path: String): Boolean {
        val file = toFile(path) ?: return false
        // The path is tried as a Uri only after the plain File check has failed.
        return file.exists() || isUriAccessible(context, path)
    }

    private fun isUriAccessible(ctx: Context, path: String): Boolean {
        // Below API 29 (Q) the Uri check is skipped and the method reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // A successful open with the dcs mode string counts as accessible, and a null
                // descriptor counts as not accessible. Exceptions other than FileNotFoundException
                // are not caught here and reach the caller.
                val afd: AssetFileDescriptor = ctx.contentResolver
                    .openAssetFileDescriptor(Uri.parse(path), dcs(byteArrayOf(), 46))
                    ?: return false
                try {
                    // The descriptor is only a probe, so it is closed at once and a failure to
                    // close still reports the Uri as accessible.
                    afd.close()
                } catch (ignored: IOException) {
                }
                return true
            } catch (ignored: FileNotFoundException) {
                return false
            }
        }
        return false
    }

    fun sizeOfPath(path: String?): Long {
        return sizeOf(toFile(path))
    }

    fun sizeOf(file: File?): Long {
        // A directory is summed recursively; anything else goes to fileSize, which gives 0 for
        // missing paths.
        if (file == null) return 0L
        return if (file.isDirectory) dirSize(file) else fileSize(file)
    }

    /**
     * 取得文件夹大小
     */
    private fun dirSize(f: File): Long {
        // Adds the length of every non-directory entry and recurses into subdirectories. A null
        // listing counts as empty. For example, a 100-byte file plus a subdirectory holding a
        // 50-byte file gives 150.
        if (!isDirectory(f)) return 0L
        var size: Long = 0
        val files = f.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (sub in files) {
                size += if (sub.isDirectory) {
                    dirSize(sub)
                } else {
                    sub.length()
                }
            }
        }
        return size
    }

    private fun fileSize(f: File?): Long {
        return if (f == null || !isFile(f)) {
            0L
        } else f.length()
    }

    fun clearDirectoryAt(dirPath: String?): Boolean {
        return clearDirectory(toFile(dirPath))
    }

    fun clearDirectory(dir: File?): Boolean {
        // AcceptAllFilter removes every child, but the directory itself is kept because
        // deleteFiltered never deletes dir.
        return deleteFiltered(dir, AcceptAllFilter())
    }

    fun clearFilesAt(dirPath: String?): Boolean {
        return clearFiles(toFile(dirPath))
    }

    fun clearFiles(dir: File?): Boolean {
        // FileOnlyFilter rejects subdirectories, so only top-level regular files are removed and
        // nested content survives.
        return deleteFiltered(dir, FileOnlyFilter())
    }

    fun deleteFilteredAt(dirPath: String?, filter: FileFilter?): Boolean {
        return deleteFiltered(toFile(dirPath), filter)
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(target: File?): Boolean {
        if (target == null) return false
        // A directory is removed together with its contents; anything else goes to
        // deleteFileIfPresent, which reports success when nothing exists.
        return if (target.isDirectory) deleteRecursively(target) else deleteFileIfPresent(target)
    }

    /**
     * 转化文件大小
     */
    fun formatSize(sizeInByte: Long): String {
        // Picks a format string and a scaled value by threshold. Thresholds step 1000, 10K, 100K,
        // 1000K per unit with K = 1024, and values are divided by powers of 1024. For example,
        // 5000 bytes hits the second branch and formats 5000/1024.0f ≈ 4.88, while 500000 bytes
        // hits the fourth branch and formats the Int 488.
        var size: String
        val df = Locale.getDefault()
        when {
            sizeInByte < 1000 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 24),
                    sizeInByte
                )
            }
            sizeInByte < 10 * 1024 -> {
                size = java.lang.String.format(
                    df, dcs(byteArrayOf(), 252),
                    sizeInByte / 1024.0f
                )
            }
            sizeInByte < 100 * 1024 -> {
                size = java.lang.String.format(
                    df, dcs(byteArrayOf(), 91),
                    sizeInByte / 1024.0f
                )
            }
            // In the branches just below 1000 units the scaled value is truncated to Int before
            // formatting; the other branches pass a Float.
            sizeInByte < 1000 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 43),
                    (sizeInByte / 1024.0f).toInt()
                )
            }
            sizeInByte < 10 * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 93),
                    (sizeInByte / 1024.0f / 1024.0f)
                )
            }
            sizeInByte < 100 * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 92),
                    (sizeInByte / 1024.0f / 1024.0f)
                )
            }
            sizeInByte < 1000 * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 227),
                    (sizeInByte / 1024.0f / 1024.0f).toInt()
                )
            }
            // 1024.toLong() forces Long arithmetic, because 10 * 1024³ exceeds the Int range; the
            // smaller thresholds still fit in Int.
            sizeInByte < 10 * 1024.toLong() * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 226),
                    (sizeInByte / 1024.0f / 1024.0f / 1024.0f)
                )
            }
            sizeInByte < 100 * 1024.toLong() * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 68),
                    (sizeInByte / 1024.0f / 1024.0f / 1024.0f)
                )
            }
            sizeInByte < 1000 * 1024.toLong() * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, dcs(byteArrayOf(), 32),
                    (sizeInByte / 1024.0f / 1024.0f / 1024.0f).toInt()
                )
            }
            else -> {
                // Sizes from 1000 * 1024³ bytes upward are scaled by 1024⁴ with no further
                // threshold.
                size = java.lang.String.format(
                    df, dcs(byteArrayOf(), 100),
                    (sizeInByte / 1024.0f / 1024.0f / 1024.0f / 1024.0f)
                )
            }
        }
        return size
    }

    fun formatByteCount(sizeInByte: Long): String {
        // The thresholds, scaling and Int/Float choices match formatSize exactly; only the format
        // strings differ.
        var size: String
        val df = Locale.getDefault()
        when {
            sizeInByte < 1000 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 183),
                    sizeInByte
                )
            }
            sizeInByte < 10 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 149),
                    sizeInByte / 1024.0f
                )
            }
            sizeInByte < 100 * 1024 -> {
                size = java.lang.String.format(
                    df, dcs(byteArrayOf(), 217),
                    sizeInByte / 1024.0f
                )
            }
            sizeInByte < 1000 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 20),
                    (sizeInByte / 1024.0f).toInt()
                )
            }
            sizeInByte < 10 * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 138),
                    (sizeInByte / 1024.0f / 1024.0f)
                )
            }
            sizeInByte < 100 * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 176),
                    (sizeInByte / 1024.0f / 1024.0f)
                )
            }
            sizeInByte < 1000 * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, dcs(byteArrayOf(), 234),
                    (sizeInByte / 1024.0f / 1024.0f).toInt()
                )
            }
            sizeInByte < 10 * 1024.toLong() * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 117),
                    (sizeInByte / 1024.0f / 1024.0f / 1024.0f)
                )
            }
            sizeInByte < 100 * 1024.toLong() * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, dcs(byteArrayOf(), 25),
                    (sizeInByte / 1024.0f / 1024.0f / 1024.0f)
                )
            }
            sizeInByte < 1000 * 1024.toLong() * 1024 * 1024 -> {
                size = java.lang.String.format(
                    df, dcs(byteArrayOf(), 164),
                    (sizeInByte / 1024.0f / 1024.0f / 1024.0f).toInt()
                )
            }
            else -> {
                size = java.lang.String.format(
                    df, buildSub(byteArrayOf(), 253),
                    (sizeInByte / 1024.0f / 1024.0f / 1024.0f / 1024.0f)
                )
            }
        }
        return size
    }

    fun unitFor(sizeInByte: Long): String = formatSizeUnit(sizeInByte)

    fun formatSizeUnit(sizeInByte: Long): String {
        // Chooses one of five unit strings at 1000, 1000*1024, 1000*1024² and 1000*1024³ bytes,
        // the same points where formatSize moves to the next divisor. For example, 2,000,000 bytes
        // falls in the third range.
        return if (sizeInByte < 1000) dcs(byteArrayOf(), 83) else if (sizeInByte < 1000 * 1024) dcs(byteArrayOf(), 206) else if (sizeInByte < 1000 * 1024 * 1024) buildSub(byteArrayOf(), 204) else if (sizeInByte < 1000 * 1024.toLong() * 1024 * 1024) dcs(byteArrayOf(), 52) else dcs(byteArrayOf(), 98)
    }

    /**
     * 复制文件
     *
     * @param from 源文件地址
     * @param to   目标文件地址
     */
    fun copyFile(from: String, to: String): Boolean {
        try {
            val f = File(from)
            // The copy is refused unless the source exists, is a regular file and is readable.
            if (f.exists() && f.isFile) {
                if (!f.canRead()) {
                    return false
                }
            } else {
                return false
            }
            val `is`: InputStream = FileInputStream(from)
            // FileOutputStream creates the target or truncates an existing one before any bytes
            // are copied.
            val os: OutputStream = FileOutputStream(to)
            val bs = ByteArray(1024)
            var c: Int
            // Copies in 1024-byte chunks until read returns -1, writing only the c bytes actually
            // read.
            while (-1 != `is`.read(bs).also { c = it }) {
                os.write(bs, 0, c)
            }
            `is`.close()
            os.flush()
            os.close()
        } catch (ex: Exception) {
            // Any exception is logged through Logger.notice and turned into a false result.
            Logger.notice(buildSub(byteArrayOf(), 231), buildSub(byteArrayOf(), 46) + ex.message)
            return false
        }
        return true
    }

    /**
     * 文件digest
     */
    fun fileDigest(fileName: String?): String {
        // Returns a lowercase hex string of the digest. When the file is missing, the algorithm is
        // unavailable or a read fails, the error is printed and an empty string is returned.
        val stringBuilder = StringBuilder()
        try {
            // use closes the stream on both normal exit and exceptions.
            FileInputStream(File(fileName)).use { fI ->
                val md = MessageDigest.getInstance(dcs(byteArrayOf(-65, -37, -20), 57))
                var bytesRead = 0
                val buffer = ByteArray(10 * 1024)
                while (fI.read(buffer).also { bytesRead = it } != -1) {
                    md.update(buffer, 0, bytesRead)
                }
                val digest = md.digest()
                for (b in digest) {
                    // Masking with 0xff maps negative bytes to 0..255, and single digits are
                    // padded, so byte 10 gives "0a" and byte -1 gives "ff". The result is twice
                    // the digest length.
                    val hexString = Integer.toHexString(0xff and b.toInt())
                    stringBuilder.append(if (hexString.length == 1) "0$hexString" else hexString)
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    class FileOnlyFilter : FileFilter {
        /**
         * Accepts regular files only, so clearFiles leaves subdirectories alone.
         */
        override fun accept(f: File): Boolean {
            return f.isFile
        }
    }

    class AcceptAllFilter : FileFilter {
        /**
         * Accepts every entry, including null.
         */
        override fun accept(pathname: File?): Boolean {
            return true
        }
    }

    fun deleteFiltered(dir: File?, filter: FileFilter?): Boolean {
        // A missing directory counts as already cleared and returns true. An existing
        // non-directory, a null dir or a null filter returns false.
        if (dir == null || filter == null) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                // Rejected entries are skipped. Accepted files are deleted and accepted
                // directories are removed recursively, and the first failure returns false with
                // earlier deletions left in place.
                if (!filter.accept(file)) continue
                if (file.isFile) {
                    if (!file.delete()) return false
                } else if (file.isDirectory && !deleteRecursively(file)) {
                    return false
                }
            }
        }
        return true
    }

    private fun deleteRecursively(dir: File?): Boolean {
        // Deletes depth-first, files and subdirectories before the directory itself, so the final
        // dir.delete() decides the result once the contents are gone.
        if (dir == null) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) return false
                } else if (file.isDirectory && !deleteRecursively(file)) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    private fun deleteFileIfPresent(file: File?): Boolean {
        // A missing file counts as deleted, and an existing entry that is not a regular file is
        // refused with false.
        if (file == null) return false
        if (!file.exists()) return true
        return file.isFile && file.delete()
    }
}
