package app.lifecycle.session.ads.loading.task

import android.os.Looper
import app.lifecycle.session.request.filterWords.queue.AdQueue
import app.lifecycle.session.request.state.RequestState
import app.log.handler.Action
import app.net.config.RequestConfig
import app.net.config.model.state.Descriptor
import app.net.config.model.state.UiSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An ad load task started by its session is queued on its ad unit's loader, which loads through the mediation engine. */
@RunWith(RobolectricTestRunner::class)
class AdLoadTaskTest {
    private val results = mutableListOf<Action>()
    private fun task(unit: String) = AdLoadTask(UiSession("home"), Descriptor("slot1", "native", unit)) { action, _ -> results.add(action!!) }

    @Test
    fun queuedTaskRunsThroughTheEngineAndReportsItsFailure() {
        val task = task("unit1")
        task.getStartTime()
        // The engine stand-in has no slot config: the unit's load fails, the task hears it and leaves the queue.
        assertEquals(listOf(Action.FAILED), results)
        assertFalse(AdQueue.instance.isPending(task))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(Action.FAILED), results)
    }

    @Test
    fun taskWithNoAdUnitIsNotLoadedAndFailsWhenItsTimeoutRunsOut() {
        val task = task("")
        task.getStartTime()
        assertEquals(RequestState.QUEUED, task.state)
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RequestConfig.DEFAULT_TIMEOUT_MS))
        assertEquals(listOf(Action.FAILED), results)
    }
}
