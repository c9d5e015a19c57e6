/*
 * Builds two app-private directory paths from FileUtils3 base paths and fixed suffixes, creating
 * the base directory when it is missing. Each call asks SdkBootstrap for the context again, so it
 * must be set up before either method runs.
 */
package app.background.io

import app.cache.SdkBootstrap
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.io.File

object DirectoryProvider {

    @JvmField
    val DIR_NAME = NativeStrings.decodeString(byteArrayOf(), 47)

    fun getAppDirectory(): String {
        val context = SdkBootstrap.getContext()

        val dirPath = FileUtils3.getAppFilePath(context) + NativeStrings.decodeString(byteArrayOf(), 204)

        // 确保目录存在
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // Only the directory before this suffix is created, so the returned path adds a segment
        // that may not exist yet.
        return dirPath + Base64Decoder.decodeString(byteArrayOf(), 98)
    }

    /**
     * 获取应用目录下的另一路径
     */
    fun getFallbackDirectoryPath(): String {
        val context = SdkBootstrap.getContext()
        val dirPath = FileUtils3.getAppDirPath(context)
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dirPath + Base64Decoder.decodeString(byteArrayOf(), 66)
    }
}
