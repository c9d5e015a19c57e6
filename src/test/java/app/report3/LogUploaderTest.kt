package app.report3

import android.content.Context
import app.sync.repository.DataSyncManager
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** A queued log line is posted by the uploader's worker to the address in the app's settings, posted again while the server fails, three times at most. */
@RunWith(RobolectricTestRunner::class)
class LogUploaderTest {
    @Test
    fun queuedLogReachesLocalServer() {
        val received = ArrayBlockingQueue<String>(8)
        val calls = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/log") { ex ->
            received.add(ex.requestBody.readBytes().decodeToString())
            ex.sendResponseHeaders(if (calls.incrementAndGet() <= 3) 500 else 200, 2)
            ex.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            // The upload address is read under a hidden key, which is empty here.
            RuntimeEnvironment.getApplication().getSharedPreferences(DataSyncManager.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString("", "http://127.0.0.1:${server.address.port}/log").commit()
            LogUploader.getShared().enqueue("""{"event":"clean_done"}""")
            LogUploader.getShared().enqueue("""{"event":"next"}""")
            val posts = List(4) { received.poll(10, TimeUnit.SECONDS) }
            assertEquals(List(3) { """{"event":"clean_done"}""" } + """{"event":"next"}""", posts)
        } finally {
            server.stop(0)
        }
    }
}
