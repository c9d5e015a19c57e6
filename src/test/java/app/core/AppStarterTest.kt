package app.core

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStarterTest {
    /** The app's state is foreground while an activity is resumed, and background once every activity is gone. */
    @Test
    fun foregroundStateFollowsTheActivities() {
        val state = AppInitListener.component.getAppStatus()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf(true, false), listOf(state.isForeground(), state.isBackground()))
        controller.pause().stop().destroy()
        assertEquals(listOf(false, true), listOf(state.isForeground(), state.isBackground()))
    }
}
