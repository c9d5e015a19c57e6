package app.ad.banner

import ad.api.AdManager3
import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultCallbackTest {
    /** A skipped splash stops its countdown, so its end does not close the next splash shown after it. */
    @Test
    fun skippedSplashDoesNotCloseTheNextOne() {
        AdManager3.getInstance()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val splash = ResultCallback.getInstance()
        val looper = shadowOf(Looper.getMainLooper())

        splash.loadSplashAd("pos", "app", "")
        looper.idleFor(Duration.ofMillis(500))
        activity.findViewById<View>(R.id.cms).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        splash.loadSplashAd("pos", "app", "")
        looper.idleFor(Duration.ofMillis(3_500))

        assertTrue(splash.loading)
        assertNotNull(activity.findViewById<View>(R.id.cms))
    }
}
