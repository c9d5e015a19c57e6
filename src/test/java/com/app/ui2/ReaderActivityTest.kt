package com.app.ui2

import app.dialog.launcher.AppLauncher
import app.net.config.card.Resource
import app.net.config.model.state.AdLoadState
import app.net.config.model.state.UiSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The session launcher opens the reader page for a session URL; a second launch for a URL whose page is still pending
 * is answered "cancelled" at once and opens nothing. (The page itself loads its session through AdManager, whose
 * logger reads a system property under a hidden, empty key here and throws.)
 */
@RunWith(RobolectricTestRunner::class)
class ReaderActivityTest {
    @Test
    fun secondLaunchForPendingUrlIsCancelled() {
        val app = RuntimeEnvironment.getApplication()
        val results = ArrayList<Resource<UiSession>>()
        assertTrue(AppLauncher.launchApp(app, "http://127.0.0.1/session") {})
        assertEquals(ReaderActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        AppLauncher.launchApp(app, "http://127.0.0.1/session") { results.add(it) }
        assertEquals(listOf(AdLoadState.cancelled), results.map { it.status })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
