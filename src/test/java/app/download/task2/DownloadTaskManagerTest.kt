package app.download.task2

import android.os.Looper
import events.bus.core.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The worker's events, posted on the app's bus, reach on the main thread only the listener registered for their task. */
@RunWith(RobolectricTestRunner::class)
class DownloadTaskManagerTest {
    @Test
    fun eventsReachTheirTasksListener() {
        val manager = DownloadTaskManager.getInstance(RuntimeEnvironment.getApplication())
        val got = ArrayList<Long>()
        manager.registerListener(7L) { got.add(it.taskId) }
        EventDispatcher.getDefault().post(DownloadEvent(7L, 1, 50, 512L))
        EventDispatcher.getDefault().post(DownloadEvent(8L, 2, "/done"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7L), got)
    }
}
