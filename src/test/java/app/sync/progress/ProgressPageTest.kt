package app.sync.progress

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.cleaner.plugin.impl.base.banner.ItemListDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The item list entry's first step, the sync progress page, shown as the step host shows it (showInline). The first
 * commit names no targets for it to test, so it tests none, shows 100 % and reports the step done. (The entry's own
 * config parses a hidden colour and throws, so the host can't reach it by its type.)
 */
@RunWith(RobolectricTestRunner::class)
class ProgressPageTest {
    @Test
    fun progressPageWithNoTargetsReportsTheStepDone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        var done: Boolean? = null

        ItemListDialog().showInline(activity, container) { done = it }
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.single() as ProgressFragment
        assertEquals(true, done)
        assertEquals("100%", page.binding.percentView.text.toString())
    }
}
