package app.ad.banner

import ad.api.AdManager3
import android.os.Looper
import android.tkhctsio.lrctspower.R
import androidx.appcompat.app.AppCompatActivity
import com.app.ui3.CircleProgressView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultCallbackTest {
    /** A skipped splash stops its countdown, so the countdown's end can't close the next splash shown after it. */
    @Test
    fun skippedSplashStopsItsCountdown() {
        AdManager3.getInstance()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val splash = ResultCallback.getInstance()

        splash.loadSplashAd("pos", "app", "")
        val countdown = activity.findViewById<CircleProgressView>(R.id.cms)
        countdown.performClick()
        val angle = countdown.sweepAngle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertFalse(splash.loading)
        assertEquals(angle, countdown.sweepAngle, 0f)
    }
}
