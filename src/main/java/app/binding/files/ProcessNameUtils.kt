/*
 * Reads the current process's name from a file whose path is built from the pid. It also gives two
 * small checks on names: whether a name differs from the package name, and what follows the first
 * colon.
 */
package app.binding.files

import android.content.Context
import app.text.StringDecoder
import java.io.File
import okio.buffer
import okio.source

object ProcessNameUtils {
    fun getProcessName(): String {
        return readProcessName(android.os.Process.myPid())
    }

    fun readProcessName(pid: Int): String {
        // The file path is assembled from encoded parts and the pid
        val builder = StringBuilder()
        StringDecoder.appendDecoded(ByteArray(0), 37, builder, pid)
        // This appends to the same builder that already holds the pid part and returns the whole
        // path, so the two calls must run in this order.
        val path = StringDecoder.appendDecodedToString(ByteArray(0), 61, builder)
        val file = File(path)
        var content: String? = null
        try {
            file.source().use { source ->
                source.buffer().use { bufferedSource ->
                    content = bufferedSource.readUtf8()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Strip identifier-ignorable characters from both ends
        content = content?.trim { Character.isIdentifierIgnorable(it) }
        // If the read failed, content is still null and the result is an empty string.
        return content ?: ""
    }

    fun isDifferentPackage(context: Context, name: String): Boolean {
        return context.packageName != name
    }

    fun getSuffixAfterColon(text: String): String {
        if (text.isEmpty()) return ""
        val index = text.indexOf(':')
        // A colon at index 0 or no colon gives an empty string. For example, "app:remote" gives
        // "remote", while ":x" gives "".
        return if (index > 0) text.substring(index + 1) else ""
    }
}
