/*
 * Chooses where the app caches files and offers small file and path helpers. The cacheDirectory
 * getter goes through resolveExternalCacheDir into resolveCacheDir, which uses the external app
 * directory only when it is requested, mounted and permitted. When that directory cannot be
 * created, the chain falls back to the internal cache and then to a path built from the package
 * name. The other helpers share no state: a public DCIM path, file-name extraction, a
 * byte-for-byte file copy and a day count since a timestamp.
 */
package app.data.actions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.codec.LogFormatter
import app.context.AppContext
import com.x.t.NativeStrings
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil

object StorageDirs {
    private const val SLASH = '/'
    private const val BACKSLASH = '\\'
    private const val DAY_MILLIS = 86_400_000f

    private val CACHE_DIR_NAME: String = NativeStrings.decodeString(byteArrayOf(), 238)
    private val MEDIA_SUBDIR: String = NativeStrings.decodeString(byteArrayOf(), 56)

    @JvmField
    val storageSubdir: String = NativeStrings.decodeString(byteArrayOf(), 208)

    /**
     * Picks the cache directory: the external app dir when explicitly preferred, mounted and
     * permitted; otherwise internal cache, then a fallback path built from the package name.
     */
    private fun resolveCacheDir(context: Context, preferExternal: Boolean): File {
        // The `&&` chain short-circuits, so mount and permission checks run only when external
        // storage is preferred, and directory creation runs only when all three pass.
        val external = if (preferExternal && isExternalStorageMounted() && hasStoragePermission(context)) {
            createExternalAppDir(context)
        } else {
            null
        }
        return external
            ?: context.cacheDir
            ?: run {
                // This last fallback only builds and logs the path, and nothing creates the
                // directory, so callers may receive a File that does not exist yet.
                val path = LogFormatter.appendDecoded(
                    byteArrayOf(),
                    83,
                    StringBuilder().append(NativeStrings.decodeString(byteArrayOf(), 97)).append(context.packageName)
                )
                Logger.notice(
                    Base64Decoder.decodeString(byteArrayOf(), 71),
                    Base64Decoder.decodeString(byteArrayOf(), 147).format(path)
                )
                File(path)
            }
    }

    private fun isExternalStorageMounted(): Boolean {
        // A NullPointerException from the environment query is turned into an empty state, so the
        // comparison below still runs instead of the exception propagating.
        val state = try {
            Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
            ""
        }
        return Base64Decoder.decodeString(byteArrayOf(), 150) == state
    }

    /**
     * This always passes true, so every cacheDirectory access tries external storage first.
     */
    private fun resolveExternalCacheDir(context: Context): File = resolveCacheDir(context, true)

    private fun hasStoragePermission(context: Context): Boolean =
        context.checkCallingOrSelfPermission(Base64Decoder.decodeString(byteArrayOf(), 56)) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Returns null on any directory-creation failure, which makes resolveCacheDir fall through to
     * the internal cache.
     */
    private fun createExternalAppDir(context: Context): File? {
        val root = File(
            File(
                Environment.getExternalStorageDirectory(),
                Base64Decoder.decodeString(byteArrayOf(), 171)
            ),
            Base64Decoder.decodeString(byteArrayOf(), 34)
        )
        val appDir = File(File(root, context.packageName), NativeStrings.decodeString(byteArrayOf(), 126))
        if (!appDir.exists()) {
            if (!appDir.mkdirs()) {
                Logger.notice(
                    NativeStrings.decodeString(byteArrayOf(), 49),
                    NativeStrings.decodeString(byteArrayOf(), 51)
                )
                return null
            }
            // The extra file is created only when appDir was newly made; an IOException here is
            // logged but does not stop the method.
            try {
                File(appDir, Base64Decoder.decodeString(byteArrayOf(), 106)).createNewFile()
            } catch (e: IOException) {
                Logger.notice(
                    NativeStrings.decodeString(byteArrayOf(), 66),
                    Base64Decoder.decodeString(byteArrayOf(), 177)
                )
            }
        }
        // The nested directory is checked on every call, so it is recreated even when appDir
        // already existed.
        val mediaDir = File(appDir, Base64Decoder.decodeString(byteArrayOf(), 15))
        if (!mediaDir.exists() && !mediaDir.mkdirs()) {
            Logger.notice(
                Base64Decoder.decodeString(byteArrayOf(), 176),
                Base64Decoder.decodeString(byteArrayOf(), 220)
            )
            return null
        }
        return mediaDir
    }

    val dcimPath: String
        get() = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .absolutePath

    /**
     * If there is no separator, lastSeparatorIndex gives -1 and the whole string is returned. For
     * "a/b\c.txt", the separators sit at 1 and 3, so the result is "c.txt".
     */
    fun getFileName(filePath: String?): String? {
        if (filePath == null) return null
        return filePath.substring(lastSeparatorIndex(filePath) + 1)
    }

    /**
     * Returns false without throwing for a source that is missing, not a regular file, or
     * unreadable. Any exception during the copy is logged and also yields false.
     */
    fun copyFile(source: String, dest: String): Boolean {
        try {
            val sourceFile = File(source)
            if (!sourceFile.exists() || !sourceFile.isFile || !sourceFile.canRead()) {
                return false
            }
            val input = FileInputStream(source)
            val output = FileOutputStream(dest)
            // The loop writes only the c bytes just read, so the final partial buffer is copied
            // exactly.
            val buf = ByteArray(1024)
            var c: Int
            while (input.read(buf).also { c = it } != -1) {
                output.write(buf, 0, c)
            }
            input.close()
            output.flush()
            output.close()
            return true
        } catch (e: Exception) {
            Logger.notice(
                NativeStrings.decodeString(byteArrayOf(), 227),
                NativeStrings.decodeString(byteArrayOf(), 138) + e.message
            )
            return false
        }
    }

    /**
     * This is a getter, so the directory is resolved again on each access and can change if mount
     * state or permission changes.
     */
    val cacheDirectory: File
        get() = resolveExternalCacheDir(AppContext.getContext())

    fun lastSeparatorIndex(path: String?): Int {
        if (path == null) return -1
        // Taking the larger of both indexes handles paths that mix forward and back slashes.
        return maxOf(path.lastIndexOf(SLASH), path.lastIndexOf(BACKSLASH))
    }

    fun daysSince(timestampMs: Long?): Int {
        if (timestampMs == null) return 0
        // Partial days round up. A timestamp 36 hours old gives 129,600,000 / 86,400,000 = 1.5,
        // which becomes 2. A timestamp equal to now or in the future yields 0 or less.
        return ceil((System.currentTimeMillis() - timestampMs) / DAY_MILLIS.toDouble()).toInt()
    }
}
