/*
 * Produces a device MAC address string from one of two sources. The getter first scans the network
 * interfaces for one whose name equals a natively decoded string, then formats that interface's
 * hardware address byte by byte. It falls back to reading a file, whose path is also decoded at
 * runtime, only when the interface attempt returns null. Both readers log and swallow exceptions,
 * so callers get null rather than an error.
 */
package app.device

import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressProvider {

    /**
     * Returns the formatted address of the first matching interface, "" when that interface
     * reports no hardware address, and null when no interface matches or enumeration throws.
     */
    private fun readMacFromInterface(): String? {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                if (networkInterface.name == NativeStrings.decodeString(byteArrayOf(), 128)) {
                    // An empty string is not null, so in this case the getter does not try the
                    // file fallback.
                    val macBytes = networkInterface.hardwareAddress ?: return ""
                    val formatted = StringBuilder()
                    for (b in macBytes) {
                        // Every byte goes through the same decoded format pattern, so the output's
                        // separator and letter case depend entirely on that pattern.
                        formatted.append(
                            String.Companion.format(
                                NativeStrings.decodeString(
                                    byteArrayOf(),
                                    232
                                ), b
                            )
                        )
                    }
                    // Drop the trailing separator.
                    if (formatted.length > 0) {
                        // With an empty hardware address nothing is appended, this step is
                        // skipped, and the result is "".
                        formatted.deleteCharAt(formatted.length - 1)
                    }
                    return formatted.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Reads the whole file as text in 2048-character chunks, using a charset name decoded at
     * runtime. It returns the content unchanged, so any trailing newline is kept.
     */
    private fun readMacFromFile(): String? {
        var bufferedReader: BufferedReader? = null
        var writer: StringWriter? = null
        var fileInputStream: FileInputStream? = null
        val macAddress: String
        try {
            fileInputStream = FileInputStream(NativeStrings.decodeString(byteArrayOf(), 152))
            writer = StringWriter()
            val buffer = CharArray(2048)
            bufferedReader = BufferedReader(
                InputStreamReader(fileInputStream, Base64Decoder.decodeString(byteArrayOf(), 86))
            )
            var charsRead: Int
            while ((bufferedReader.read(buffer).also { charsRead = it }) != -1) {
                writer.write(buffer, 0, charsRead)
            }
            macAddress = writer.toString()
        } catch (e: Exception) {
            // Ordinary exceptions close whatever was opened so far and yield null, so the getter
            // reports no address.
            e.printStackTrace()
            bufferedReader?.close()
            writer?.close()
            fileInputStream?.close()
            return null
        } catch (t: Throwable) {
            // This branch only sees Errors, because Exceptions are caught above; it closes the
            // same resources and rethrows.
            bufferedReader?.close()
            writer?.close()
            fileInputStream?.close()
            throw t
        }
        bufferedReader?.close()
        writer?.close()
        fileInputStream?.close()
        return macAddress
    }

    val macAddress: String?
        /**
         * Returns the device's MAC address.
         */
        get() {
            // The result is null only when both sources fail, and the file is consulted only when
            // the interface lookup returns null.
            var macAddress = readMacFromInterface()
            if (macAddress == null) macAddress = readMacFromFile()
            return macAddress
        }
}
