package app.lifecycle.session.ads.loading.task

import android.os.Looper
import ad.api.AdRequest
import app.lifecycle.session.cache.ad.AdError2
import app.lifecycle.session.cache.pool.registry.PageRegistry
import app.lifecycle.session.request.filterWords.queue.AdQueue
import app.log.handler.MediaBannerAd
import app.lifecycle.session.request.state.RequestState
import app.log.handler.Action
import app.net.config.RequestConfig
import app.net.config.model.state.Descriptor
import app.net.config.model.state.UiSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

    @Test
    fun loadedTaskTakesItsSlotsCachedAdUntilTheBannerMadeFromItDropsIt() {
        val descriptor = Descriptor("slot2", "native", "unit2")
        val ready = AdError2(descriptor, AdRequest(1, "unit2", false))
        PageRegistry.getInstance().addEntry("slot2", ready)
        val task = AdLoadTask(UiSession("home"), descriptor) { action, _ -> results.add(action!!) }
        task.onAdEvent(Action.LOADED, "")
        assertEquals(listOf(Action.LOADED), results)
        assertSame(ready, task.getError())
        assertTrue(ready.visible)

        PageRegistry.getInstance().removeEntry("slot2", MediaBannerAd(descriptor, ready.readyParam!!))
        val next = AdLoadTask(UiSession("home"), descriptor) { action, _ -> results.add(action!!) }
        next.onAdEvent(Action.LOADED, "")
        assertEquals(listOf(Action.LOADED, Action.FAILED), results)
        assertNull(next.getError())
    }
}
