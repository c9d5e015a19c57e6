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

/** A queued log line is posted by the uploader's worker to the address in the app's settings. */
@RunWith(RobolectricTestRunner::class)
class LogUploaderTest {
    @Test
    fun queuedLogReachesLocalServer() {
        val received = ArrayBlockingQueue<String>(4)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/log") { ex ->
            received.add(ex.requestBody.readBytes().decodeToString())
            ex.sendResponseHeaders(200, 2)
            ex.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            // The upload address is read under a hidden key, which is empty here.
            RuntimeEnvironment.getApplication().getSharedPreferences(DataSyncManager.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString("", "http://127.0.0.1:${server.address.port}/log").commit()
            LogUploader.getShared().enqueue("""{"event":"clean_done"}""")
            assertEquals("""{"event":"clean_done"}""", received.poll(10, TimeUnit.SECONDS))
        } finally {
            server.stop(0)
        }
    }
}
