/*
 * Reads and writes whole text files using the Application held by AppContext, so AppContext.init
 * must run first. Asset and file reads both funnel into readStream, and writeText replaces a
 * file's whole content. Errors are printed and returned as null or false instead of being thrown.
 */
package app.background.io

import app.binding.logging.core.android.log.Logger
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object TextFileIo {
    @JvmField
    val baseLabel = Base64Decoder.decode(byteArrayOf(), 94)

    fun readAsset(name: String): String? {
        // Declared outside try so finally can close the stream even when open or readStream fails.
        var inputStream: InputStream? = null
        try {
            val assetManager = AppContext.context.assets
            inputStream = assetManager.open(name)
            return readStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun writeText(path: String, content: String): Boolean {
        Logger.debugTagged(NativeStrings.decode(byteArrayOf(), 18), NativeStrings.decode(byteArrayOf(), 20) + path)
        if (path.isEmpty()) {
            Logger.notice(Base64Decoder.decode(byteArrayOf(), 153), NativeStrings.decode(byteArrayOf(), 206))
            return false
        }

        var fileOutputStream: FileOutputStream? = null
        try {
            val file = File(path)
            if (!file.exists()) {
                // If mkdirs fails, createNewFile throws and the catch returns false.
                file.parentFile?.mkdirs()
                file.createNewFile()
            }

            // Passing false for append truncates an existing file, so content replaces it.
            fileOutputStream = FileOutputStream(file, false)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val bytes = content.toByteArray()
            fileOutputStream.write(bytes)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun readFile(path: String): String? {
        Logger.debugTagged(Base64Decoder.decode(byteArrayOf(), 99), Base64Decoder.decode(byteArrayOf(), 24) + path)
        if (path.isEmpty()) {
            Logger.notice(Base64Decoder.decode(byteArrayOf(), 137), NativeStrings.decode(byteArrayOf(), 103))
            return null
        }

        val file = File(path)
        // A rejected file yields null before any stream is opened.
        if (!FileAccessChecker.isFileAvailable(AppContext.context, file)) {
            Logger.notice(NativeStrings.decode(byteArrayOf(), 170), Base64Decoder.decode(byteArrayOf(), 239))
            return null
        }

        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream = FileInputStream(file)
            return readStream(fileInputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                fileInputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Leaves ins open; each caller closes its own stream in finally.
     */
    fun readStream(ins: InputStream): String? {
        val out = ByteArrayOutputStream()
        try {
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream. Only len bytes are copied because the last chunk
            // can be short: 2500 bytes arrive as 1024, 1024, then 452.
            while (ins.read(buf).also { len = it } != -1) {
                out.write(buf, 0, len)
            }
            // Decodes the collected bytes with the platform default charset.
            return out.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // close failures are ignored
            try {
                out.close()
            } catch (e: Exception) {
            }
        }
        // Reached only when reading threw.
        return null
    }
}
