/*
 * Wraps an OkHttp response body so that reading its bytes reports running progress to a
 * DownloadCallback. Length and content type pass straight through from the wrapped body.
 */
package app.network.http

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class AdData(
    private val responseBody: ResponseBody,
    private val listener: DownloadCallback,
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun source(): BufferedSource {

        // The first call builds the counting source and caches it. request(Long.MAX_VALUE) then
        // pulls the whole body into the buffer at once, so every progress update fires during that
        // first call.
        return bufferedSource ?: wrapSource(responseBody.source()).buffer().also {
            bufferedSource = it
            bufferedSource?.request(Long.MAX_VALUE)
        }
    }

    private fun wrapSource(source: Source): Source {
        return object : ForwardingSource(source) {
            private var totalBytesRead: Long = 0
            private var totalLength: Long = 0
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // End of stream (-1) is reported as zero bytes, so the listener also gets a final
                // update with read 0 and an unchanged total.
                val read = if (bytesRead == -1L) 0L else bytesRead
                totalLength = responseBody.contentLength()
                if (read > 0) {
                    totalBytesRead += read
                }
                listener.update(read, totalBytesRead, totalLength)

                return bytesRead
            }
        }
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }
}
