package com.velraria.info

import app.net.config.EventHub
import app.net.config.card.ServiceSessionHolder.Descriptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * At start the tracking init task (run by the Application's init dispatcher) adds its filter to the request config
 * centre; the filter lets no ad slot be tracked while the SDK has not started (its start can't run here).
 */
@RunWith(RobolectricTestRunner::class)
class TrackingInitializerTest {
    @Test
    fun startAddsFilterThatWaitsForTheSdk() {
        RuntimeEnvironment.getApplication()
        val filter = EventHub.getInstance().getAwakenPending().last { it.javaClass.name.startsWith(TrackingInitializer::class.java.name) }
        assertEquals(false, filter.apply(Descriptor("home", "ad", "slot", "banner")))
    }
}
