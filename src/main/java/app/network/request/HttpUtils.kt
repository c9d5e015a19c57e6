package app.network.request

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPOutputStream

/** A request body: the text's UTF-8 bytes. */
fun String.toRequestBody(): ByteArray = toByteArray(Charsets.UTF_8)

/** The plain HTTP call of RequestRunnable. */
object HttpUtils {
    const val METHOD_GET = 0
    const val METHOD_POST = 1

    /**
     * Sends [body] to [url] with [headers] (gzipped when they say Content-Encoding gzip) and gives the answer's text,
     * or null when the server does not answer 2xx.
     */
    fun request(method: Int, url: String, headers: Map<String, String>, body: ByteArray?, timeoutMs: Int): String? {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = if (method == METHOD_POST) "POST" else "GET"
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (method == METHOD_POST && body != null) {
                val payload = if (headers["Content-Encoding"] == "gzip") gzip(body) else body
                connection.doOutput = true
                connection.outputStream.use { it.write(payload) }
            }
            if (connection.responseCode !in 200..299) return null
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    private fun gzip(bytes: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(bytes) }
        return out.toByteArray()
    }
}
