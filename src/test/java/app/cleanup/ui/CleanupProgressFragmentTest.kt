package app.cleanup.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cleaner.plugin.impl.base.banner.AdSlot2
import app.constants.point.banner.DialogRegistry
import app.media.model.MenuEntry
import app.media.model.TransferTask
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The junk clean item's progress step (AdSlot2.showAsync) counts the selected bytes down and then runs its steps to
 * their end. (With nothing selected, as the item's empty scan leaves it, it ends at once: JunkCleanItemTest.)
 */
@RunWith(RobolectricTestRunner::class)
class CleanupProgressFragmentTest {
    @Test
    fun countsSelectedBytesDownThenEnds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.tkhctsio.lrctspower.R.id.step_container }
        activity.setContentView(container)
        val model = ViewModelProvider(activity, ProgressViewModelFactory())[TimerViewModel::class.java]
        model.rebuildGroups(listOf(MenuEntry(3, "cache", "pkg", null, 2048, null,
            mutableListOf(TransferTask(label = "pkg", priority = 3, totalBytes = 2048)))))
        val reports = mutableListOf<Boolean>()
        (DialogRegistry.instance.find(10) as AdSlot2).showAsync(activity, container) { reports.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(false), reports)
        assertEquals(true, activity.supportFragmentManager.fragments.single() is CleanupProgressFragment)
    }
}
