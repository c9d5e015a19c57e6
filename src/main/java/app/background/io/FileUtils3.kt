/*
 * Provides stateless helpers on java.io.File for existence checks, recursive size and deletion,
 * byte copying, building paths under external storage, matching type strings against fixed decoded
 * sets, and hex digests of file contents. String-path entry points go through toFile, which maps
 * null or empty input to null so the File-based helpers report false or 0. Size and deletion
 * branch on isDirectory, either walking a directory recursively or handling a single file.
 * Existence checks fall back to opening the path as a content URI on API 29 and above. Several
 * methods swallow failures and return false, 0 or an empty string.
 */
package app.background.io

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 文件工具类
 */
object FileUtils3 {

    /**
     * 是否是目录
     */
    fun isDirectory(path: File?): Boolean {
        // Requires the path to exist, so a missing path is neither a directory nor a file.
        return path != null && path.exists() && path.isDirectory
    }

    /**
     * 是否是一个文件
     */
    fun isFile(path: File?): Boolean {
        return path != null && path.exists() && path.isFile
    }

    /**
     * 路径是否指向一个文件
     */
    fun isExistingFile(path: String?): Boolean {
        // Null or empty strings become null in toFile and give false.
        return isFile(toFile(path))
    }

    /**
     * 目录大小（bytes）
     */
    private fun getDirectorySize(path: File): Long {
        // Non-directories contribute 0 here.
        if (!isDirectory(path)) {
            return 0
        }
        var size = 0L
        // listFiles returns null when the directory cannot be read, and the safe call then leaves
        // size at 0. Example: files of 10 and 20 bytes plus a subdirectory holding a 5-byte file
        // sum to 35; directory entries themselves add nothing.
        path.listFiles()
            ?.forEach {
                size += if(it.isDirectory) getDirectorySize(it) else it.length()
            }

        return size
    }

    /**
     * 文件大小（bytes）
     */
    private fun getFileSize(path: File?): Long {
        // A missing path or a directory gives 0.
        return if (path != null && isFile(path)) path.length() else 0
    }

    /**
     * 删除文件
     */
    private fun deleteFileIfEmpty(path: File?): Boolean {
        // A path that does not exist counts as deleted and returns true; an existing non-file or a
        // failed delete returns false.
        return path != null && (!path.exists() || path.isFile && path.delete())
    }

    /**
     * 删除目录
     */
    private fun deleteDirectory(path: File?): Boolean {
        // Null gives false, a missing path gives true, and an existing non-directory gives false.
        if (path == null) {
            return false
        }
        if (!path.exists()) {
            return true
        }
        if (!path.isDirectory) {
            return false
        }

        // Children are removed first because File.delete only removes empty directories. The first
        // failed delete stops the walk and returns false, and entries already removed stay
        // removed.
        val files: Array<File>? = path.listFiles()
        if (files != null && files.isNotEmpty()) {
            files.forEach {
                //是文件直接删除
                if (it.isFile) {
                    if(!it.delete()){
                        return false
                    }
                } else if (it.isDirectory) {
                    //递归删除文件夹
                    if (!deleteDirectory(it)) {
                        return false
                    }
                }
            }
        }

        // By now the directory should be empty, so this delete decides the final result.
        return path.delete()
    }

    /**
     * 是否能打开 file uri
     *
     * @param context context
     * @param uri     file uri
     * @return 是否能打开
     */
    private fun canOpenUri(context: Context, uri: String?): Boolean {
        // Below API 29 the URI fallback is skipped and the result is always false.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                // The mode argument comes from a decoded value. A non-null descriptor means the
                // URI could be opened. It is closed at once because only openability matters, and
                // close errors are ignored.
                val fd = context.contentResolver
                    .openAssetFileDescriptor(Uri.parse(uri), Base64Decoder.decodeString(byteArrayOf(), 174))
                if (fd != null) {
                    try {
                        fd.close()
                    } catch (e: IOException) {
                        // ok
                    }
                    return true
                }
            } catch (e: FileNotFoundException) {
                // no warning in log
                return false
            }
        }
        return false
    }

    /**
     * 路径转文件
     */
    private fun toFile(path: String?): File? {
        // An empty string is treated the same as null.
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    /**
     * 拷贝文件
     * @param readPath  源路径
     * @param writePath 拷贝路径
     */
    public fun copyFile(readPath: String, writePath: String): Boolean {
        return try {
            val file = File(readPath)
            // Copying starts only for an existing, readable regular file; otherwise false is
            // returned without touching writePath.
            val suc = file.exists() && file.isFile && file.canRead()
            if (suc) {
                var byteRead = 0

                val inputStream = FileInputStream(readPath)
                // FileOutputStream creates the destination or truncates an existing one.
                val fs = FileOutputStream(writePath)
                val buffer = ByteArray(1024)
                // Copies in 1024-byte chunks until read returns -1. Only byteRead bytes are
                // written, so a 2500-byte file is written as 1024, 1024 and 452.
                while (-1 != inputStream.read(buffer).also { byteRead = it }) {
                    fs.write(buffer, 0, byteRead)
                }
                inputStream.close()
                fs.flush()
                fs.close()
                suc
            } else {
                false
            }
        } catch (e: Exception) {
            // Any exception, for example a missing destination directory, results in false.
            false
        }
    }

    /**
     * path 下所有内容（文件和目录）的大小（bytes），包括子文件夹的内容
     *
     * @param path file path
     * @return byte
     */
    fun getPathSize(path: String?): Long {
        return getSize(toFile(path))
    }

    /**
     * path 下所有内容（文件和目录）的大小（bytes），包括子文件夹的内容
     *
     * @param file 文件
     * @return byte
     */
    fun getSize(file: File?): Long {
        // Null gives 0, directories are summed recursively, and anything else goes to getFileSize,
        // so a missing path also gives 0.
        return if (file == null) {
            0
        } else if (file.isDirectory()) getDirectorySize(file) else getFileSize(file)
    }

    /**
     * 删除文件或目录（包括目录下的所有内容）
     *
     * @param path 路径
     * @return 是否删除成功
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * 删除文件或目录（包括目录下的所有内容）
     *
     * @param path 路径
     * @return 是否删除成功
     */
    fun delete(path: File?): Boolean {
        if (path == null) {
            return false
        }
        // Non-directories, including missing paths, go to deleteFileIfEmpty, so deleting a missing
        // path returns true.
        return if (path.isDirectory()) deleteDirectory(path) else deleteFileIfEmpty(path)
    }

    /**
     * file是否存在
     *
     * @param context context
     * @param path    file path
     * @return 是否存在
     */
    fun fileExists(context: Context, path: String): Boolean {
        // A null or empty path returns false before any check.
        val file: File? = toFile(path)
        if (file == null) {
            return false
        }

        if (file.exists()) {
            return true
        }
        // If nothing exists on disk at this path, it is tried as a content URI.
        return canOpenUri(context, path)
    }

    /**
     * file是否存在，如果是uri，context不能为空
     *
     * @param context context
     * @param file    文件
     * @return 是否存在
     */
    fun checkFileExists(context: Context, file: File): Boolean {
        // The fallback receives absolutePath, so the URI is parsed from an absolute filesystem
        // path.
        return if (file.exists()) {
            true
        } else fileExists(context, file.absolutePath)
    }

    /**
     * 获取 SD 卡的根目录
     *
     * @return SD卡目录
     */
    fun getExternalStorageDir(): String {
        var path = ""
        // The path stays empty unless the storage state equals the decoded value. The empty string
        // tells the path builders below that storage is unavailable.
        if (Environment.getExternalStorageState() == NativeStrings.decodeString(byteArrayOf(), 206)) {
            path = Environment.getExternalStorageDirectory().absolutePath
        }
        return path
    }

    /**
     * 获取应用存储目录下的文件路径
     *
     * @param filename 文件名
     * @return 文件路径
     */
    fun getAppFilePath(filename: String): String {
        // An empty app directory makes the result empty.
        val dir: String = getAppDir()
        return if (dir.isNotEmpty()) {
            "$dir${File.separatorChar}$filename"
        } else ""
    }

    /**
     * 获取应用存储路径
     *
     * @return 目录路径
     */
    fun getAppDir(): String {
        // The returned directory already ends with a separator, so getAppFilePath and
        // getAppDirPath produce two adjacent separators, e.g. "<root>/<dir>/" and "a" give
        // "<root>/<dir>//a".
        val sdDir: String = getExternalStorageDir()
        return if (sdDir.isNotEmpty()) {
            "$sdDir${File.separatorChar}${Base64Decoder.decodeString(byteArrayOf(), 171)}${File.separatorChar}"
        } else ""
    }

    /**
     * 获取数据路径（目录）
     *
     * @param name 目录名称
     * @return 目录路径
     */
    fun getAppDataDir(name: String): String {
        // Built from two decoded segments without checking storage state, so unlike the other
        // builders it never returns an empty string.
        return "${NativeStrings.decodeString(byteArrayOf(), 245)}${File.separatorChar}${NativeStrings.decodeString(byteArrayOf(), 140)}${File.separatorChar}$name${File.separatorChar}"
    }

    /**
     * 获取应用存储目录下的子目录路径
     *
     * @param name 目录名称
     * @return 目录路径
     */
    fun getAppDirPath(name: String): String {
        val dir: String = getAppDir()
        return if (dir.isNotEmpty()) {
            "$dir${File.separatorChar}$name${File.separatorChar}"
        } else ""
    }

    /**
     * 是否属于第一组支持的文件类型
     *
     * @param fileType 文件类型
     * @return 是否匹配
     */
    fun isPrimaryType(fileType: String): Boolean {
        // Matches case-insensitively against four decoded values.
        return fileType.equals(NativeStrings.decodeString(byteArrayOf(), 61), ignoreCase = true) || fileType.equals(
            NativeStrings.decodeString(byteArrayOf(), 67), ignoreCase = true) || fileType.equals(NativeStrings.decodeString(byteArrayOf(), 223), ignoreCase = true) || fileType.equals(
            NativeStrings.decodeString(byteArrayOf(), 38), ignoreCase = true)
    }

    /**
     * 是否属于扩展的文件类型（不在支持的类型之内）
     *
     * @param fileType 文件类型
     * @return 是否匹配
     */
    fun isExtendedType(fileType: String): Boolean {
        return (fileType.equals(NativeStrings.decodeString(byteArrayOf(), 39), ignoreCase = true) || fileType.equals(Base64Decoder.decodeString(byteArrayOf(), 242), ignoreCase = true)
                || fileType.equals(Base64Decoder.decodeString(byteArrayOf(), 110), ignoreCase = true) || fileType.equals(Base64Decoder.decodeString(byteArrayOf(), 104), ignoreCase = true)
                || fileType.equals(NativeStrings.decodeString(byteArrayOf(), 175), ignoreCase = true)
                || fileType.equals(NativeStrings.decodeString(byteArrayOf(), 148), ignoreCase = true) || fileType.equals(NativeStrings.decodeString(byteArrayOf(), 216), ignoreCase = true)
                || fileType.equals(Base64Decoder.decodeString(byteArrayOf(), 11), ignoreCase = true)
                || fileType.equals(NativeStrings.decodeString(byteArrayOf(), 39), ignoreCase = true))
    }

    /**
     * 是否是支持的文件
     *
     * @param fileType 文件类型
     * @return 是否支持
     */
    fun isSupportedType(fileType: String): Boolean {
        // Union of the four groups; isExtendedType is not part of it.
        return isPrimaryType(fileType) || isSecondaryType(fileType) || isSpecialType(fileType) || isExtraType(fileType)
    }

    /**
     * 是否属于第二组支持的文件类型
     *
     * @param fileType 文件类型
     * @return 是否匹配
     */
    fun isSecondaryType(fileType: String): Boolean {
        return fileType.equals(NativeStrings.decodeString(byteArrayOf(), 184), ignoreCase = true) || fileType.equals(NativeStrings.decodeString(byteArrayOf(), 244), ignoreCase = true) || fileType.equals(
            NativeStrings.decodeString(byteArrayOf(), 121), ignoreCase = true) || fileType.equals(NativeStrings.decodeString(byteArrayOf(), 62), ignoreCase = true)
    }

    /**
     * 是否是单独支持的一种文件类型
     *
     * @param fileType 文件类型
     * @return 是否匹配
     */
    fun isSpecialType(fileType: String): Boolean {
        // A single case-insensitive comparison against one decoded value.
        return fileType.equals(Base64Decoder.decodeString(byteArrayOf(), 34), ignoreCase = true)
    }

    /**
     * 是否是另一种单独支持的文件类型
     *
     * @param fileType 文件类型
     * @return 是否匹配
     */
    fun isExtraType(fileType: String): Boolean {
        return fileType.equals(NativeStrings.decodeString(byteArrayOf(), 115), ignoreCase = true)
    }

    /**
     * 计算文件摘要，返回十六进制字符串；失败时返回已生成的部分（通常为空）
     */
    fun getFileDigest(path: String?): String {
        // The builder is returned even after a caught exception. Hex is appended only after the
        // whole file has been read, so a read failure gives an empty string.
        val result = StringBuilder()
        try {
            val fis = FileInputStream(File(path))
            // The algorithm name is decoded at runtime; an unknown name raises
            // NoSuchAlgorithmException, which is caught below.
            val md = MessageDigest.getInstance(Base64Decoder.decodeString(byteArrayOf(), 46))
            val buffer = ByteArray(10240)
            var len = 0
            // Feeds the digest in 10240-byte chunks, passing only the len bytes actually read.
            while (fis.read(buffer).also { len = it } != -1) {
                md.update(buffer, 0, len)
            }
            for (b in md.digest()) {
            // Masking with 0xFF turns the signed byte into 0..255, e.g. -1 becomes 255 and "ff".
            // Values below 16 give one hex digit, e.g. 10 gives "a", and receive a decoded prefix.
            var to = Integer.toHexString(b.toInt() and 0xFF)
            if (to.length == 1) {
                to = Base64Decoder.decodeString(byteArrayOf(), 71) + to
            }
            result.append(to)
        }
        } catch (e: FileNotFoundException) {
            // Each caught exception is only printed, and the method still returns normally.
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.toString()
    }
}
