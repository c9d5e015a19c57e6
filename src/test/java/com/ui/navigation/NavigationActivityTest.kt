package com.ui.navigation

import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** From the launcher, through its splash page, the main tab screen is started and the launcher finishes. */
@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    @Test
    fun launcherStartsMainTabScreen() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(NavigationActivity::class.java.name, launch.component?.className)
        val launcher = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("com.kt.tabs.TabHostActivity", shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(launcher.isFinishing)
    }
}
