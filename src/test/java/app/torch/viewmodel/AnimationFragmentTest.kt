package app.torch.viewmodel

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cleaner.plugin.impl.base.banner.SplashAdSlot
import app.download.ui.LottieAnimationViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The animated step page of clean item type 11, opened by its slot (SplashAdSlot.showInline), plays its start, finish
 * and success steps and then reports its end (false: no longer loading); its success step writes the shown count into
 * the item's description. The step host can't open the slot itself: the slot's config parses a hidden colour (README).
 */
@RunWith(RobolectricTestRunner::class)
class AnimationFragmentTest {
    @Test
    fun slotPagePlaysItsStepsAndReportsItsEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.tkhctsio.lrctspower.R.id.step_container }
        activity.setContentView(container)
        val reports = mutableListOf<Boolean>()
        SplashAdSlot().showInline(activity, container) { reports.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(true, activity.supportFragmentManager.fragments.single() is AnimationFragment)
        assertEquals(listOf(false), reports)
        assertEquals("0", ViewModelProvider(activity)[LottieAnimationViewModel::class.java].itemData.description)
    }
}
