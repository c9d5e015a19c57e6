package app.root.ui.screen.settings.panel.card.panel.settings.fragment

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.root.ui.screen.settings.page.fragment.AnimatedPageFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The promo entry's first step, shown as the step host shows it (showInline): the animated step page, which runs its
 * steps and reports its end. (The entry's own config parses a hidden colour and throws, so the host can't reach it by
 * its type.)
 */
@RunWith(RobolectricTestRunner::class)
class FragmentPromoEntryTest {
    @Test
    fun inlineStepShowsTheAnimatedPageThatReportsItsEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        var done: Boolean? = null

        FragmentPromoEntry().showInline(activity, container) { done = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(container.id) is AnimatedPageFragment)
        assertNotNull(done)
    }
}
