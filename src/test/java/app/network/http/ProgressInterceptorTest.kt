package app.network.http

import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The speed test's progress body counts a download from a local server, from which a rate follows. */
@RunWith(RobolectricTestRunner::class)
class ProgressInterceptorTest {
    @Test
    fun reportsBytesOfALocalDownload() {
        val size = 1 shl 20
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/speed.bin") { ex ->
            ex.sendResponseHeaders(200, size.toLong())
            ex.responseBody.use { it.write(ByteArray(size)) }
        }
        server.start()
        try {
            var read = 0L
            var total = 0L
            val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor(object : DownloadCallback {
                override fun onSuccess(b: Boolean) {}
                override fun onFailed(throwable: Throwable) {}
                override fun update(position: Long, totalRead: Long, length: Long) {
                    read = totalRead
                    total = length
                }
                override fun onClose() {}
            })).build()
            val start = System.nanoTime()
            client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/speed.bin").build())
                .execute().use { it.body!!.bytes() }
            val seconds = (System.nanoTime() - start) / 1e9
            assertEquals(size.toLong(), read)
            assertEquals(size.toLong(), total)
            assertTrue(read / seconds > 0)
        } finally {
            server.stop(0)
        }
    }
}
