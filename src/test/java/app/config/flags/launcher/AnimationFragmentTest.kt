package app.config.flags.launcher

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's animated step page (no file of the first commit opens it) plays its start, finish and success steps
 * (no animation is set, so each ends at once) and reports its end (false: no longer loading), while its progress model
 * fills the percentage up to 99 as its task (the Wi-Fi signal read) runs.
 */
@RunWith(RobolectricTestRunner::class)
class AnimationFragmentTest {
    @Test
    fun fillsWhileItsTaskRunsThenReportsItsEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.tkhctsio.lrctspower.R.id.step_container }
        activity.setContentView(container)
        val reports = mutableListOf<Boolean>()
        val page = AnimationFragment.create { reports.add(it) }
        activity.supportFragmentManager.beginTransaction().add(container.id, page).commitNow()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("99", page.binding.filterWords.text.toString()) // its "%" is a hidden string
        assertEquals(listOf(false), reports)
    }
}
