package app.flags.timing

import android.content.Context
import android.os.Looper
import app.info.state.DelayedTaskWorker
import app.sync.repository.DataSyncManager
import app.withServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sync task fetches the app config from the server at the base URL setting; the served interval then rules the throttle; a refused answer changes nothing. */
@RunWith(RobolectricTestRunner::class)
class UpdateThrottleTest {
    @Test
    fun configFromServerSetsTheSyncInterval() {
        var fetches = 0
        val config = { _: com.sun.net.httpserver.HttpExchange ->
            fetches++
            """{"code":${if (fetches < 3) 200 else 500},"data":{"config":{"":"0"}}}""".toByteArray()
        }
        withServer(mapOf("/appCfg/v39" to config)) { url ->
            RuntimeEnvironment.getApplication().getSharedPreferences(DataSyncManager.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(DataSyncManager.KEY_BASE_URL, url).commit()
            val throttle = UpdateThrottle()
            assertTrue(runBlocking { DelayedTaskWorker.run(throttle) })
            shadowOf(Looper.getMainLooper()).idle()
            // The served interval (0 s, under its hidden key: the empty key here) replaces the default hour, so the next check syncs again at once.
            assertTrue(runBlocking { DelayedTaskWorker.run(throttle) })
            assertEquals(2, fetches)
            // A refused answer (code 500) is not taken up: the config stays the one served before.
            shadowOf(Looper.getMainLooper()).idle()
            val before = DataSyncManager.instance.config
            assertFalse(runBlocking { DelayedTaskWorker.run(throttle) })
            shadowOf(Looper.getMainLooper()).idle()
            assertSame(before, DataSyncManager.instance.config)
        }
    }
}
