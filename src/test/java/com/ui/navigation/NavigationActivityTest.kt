package com.ui.navigation

import android.app.Activity
import android.tkhctsio.lrctspower.R
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** From the launcher, through its splash page, the main tab screen is reached (runs once the launcher is in the build). */
@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = try { Class.forName(name) as Class<Activity> } catch (e: ClassNotFoundException) { null }

    @Test
    fun launcherReachesMainTabScreen() {
        val launcherClass = activityClass("com.ui.navigation.NavigationActivity")
        assumeTrue(launcherClass != null)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(launcherClass!!.name, launch.component?.className)
        val launcher = Robolectric.buildActivity(launcherClass, launch).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.kt.tabs.TabHostActivity", next.component?.className)
        val host = Robolectric.buildActivity(activityClass(next.component!!.className)!!, next).setup().get()
        assertNotNull(host.findViewById(R.id.tab_layout))
        assertNotNull(host.findViewById(R.id.view_pager))
        assertEquals(true, launcher.isFinishing)
    }
}
