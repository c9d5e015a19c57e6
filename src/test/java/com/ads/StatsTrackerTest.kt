package com.ads

import app.analytics.AnalyticsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An event the app logs through its stats tracker reaches the analytics store with its parameter. */
@RunWith(RobolectricTestRunner::class)
class StatsTrackerTest {
    @Test
    fun eventReachesAnalyticsWithParameters() {
        StatsTracker().event(RuntimeEnvironment.getApplication(), "clean_done", "42MB")
        val last = AnalyticsManager.getInstance().events.last()
        assertEquals("clean_done", last.key)
        assertEquals("42MB", last.value["clean_done"])
    }

    @Test
    fun eventWithoutValueCarriesNoParameter() {
        StatsTracker().event(RuntimeEnvironment.getApplication(), "app_open")
        val last = AnalyticsManager.getInstance().events.last()
        assertEquals("app_open", last.key)
        assertTrue(last.value.isEmpty())
    }
}
