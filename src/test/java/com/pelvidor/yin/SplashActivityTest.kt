package com.pelvidor.yin

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The session launcher (a manifest activity) runs its gated check once resumed and closes when no session URL is stored. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun closesWithoutStoredSession() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, SplashActivity::class.java.name)
        assertTrue(app.packageManager.resolveActivity(intent, 0) != null)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
        // The check waits half a second (real time: whenResumed's dispatcher has no delay of its own), well before the 5 s close.
        repeat(30) {
            if (!activity.isFinishing) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(activity.isFinishing)
    }
}
