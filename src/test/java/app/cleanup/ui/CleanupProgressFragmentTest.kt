package app.cleanup.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.media.model.MenuEntry
import app.media.model.TransferTask
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The clean progress page counts the selected bytes down and then runs its steps to their end; with nothing selected it ends at once. */
@RunWith(RobolectricTestRunner::class)
class CleanupProgressFragmentTest {
    private fun showPage(selectedBytes: Long): List<Boolean> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.tkhctsio.lrctspower.R.id.step_container }
        activity.setContentView(container)
        if (selectedBytes > 0) {
            val model = ViewModelProvider(activity, ProgressViewModelFactory())[TimerViewModel::class.java]
            model.rebuildGroups(listOf(MenuEntry(3, "cache", "pkg", null, selectedBytes, null,
                mutableListOf(TransferTask(label = "pkg", priority = 3, totalBytes = selectedBytes)))))
        }
        val reports = mutableListOf<Boolean>()
        activity.supportFragmentManager.beginTransaction()
            .add(container.id, CleanupProgressFragment.create { reports.add(it) }).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return reports
    }

    @Test
    fun countsSelectedBytesDownThenEnds() {
        assertEquals(listOf(false), showPage(2048))
    }

    @Test
    fun endsAtOnceWithNothingSelected() {
        assertEquals(listOf(true), showPage(0))
    }
}
