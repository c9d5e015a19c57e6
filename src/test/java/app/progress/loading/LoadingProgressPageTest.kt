package app.progress.loading

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The progress loading page (opened by no file, so the test opens it): while it is shown its driver counts up to the
 * end and the page shows 100 %; its close button closes the page's activity.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingProgressPageTest {
    @Test
    fun pageCountsToTheEndAndCloseButtonClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AdData.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("0%", page.binding.progressText.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals("100%", page.binding.progressText.text.toString())

        page.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
