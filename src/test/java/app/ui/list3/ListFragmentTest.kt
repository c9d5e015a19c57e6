package app.ui.list3

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.form.item.Step
import app.registry2.worker.CacheCleanPage
import app.ui.splash.ads.FragmentViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The model of a panel's list page runs the boost panel's (registry2's CacheCleanPage) steps in turn, each shown running
 * then done, and then reports the run. The page itself can't be shown here: its banner load logs through AppLogger,
 * whose hidden key is empty and throws (README).
 */
@RunWith(RobolectricTestRunner::class)
class ListFragmentTest {
    @Test
    fun runsThePanelStepsInTurn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[FragmentViewModel::class.java]
        model.fragmentPanel = CacheCleanPage()
        val ends = mutableListOf<Boolean>()
        model.checkCancelState { succeeded, _ -> ends.add(succeeded) }
        fun states() = model.items().value!!.map { (it as Step).state }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(3, 2, 0), states())
        assertEquals(emptyList<Boolean>(), ends)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(3, 3, 3), states())
        assertEquals(listOf(true), ends)
        assertEquals(true, model.messageEvent().value!!.payload)
    }
}
