package app.fragment.mode.modes.open

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.config3.AdConfig2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import overlay.state.PropertyItem

/** The open mode's exit item makes the exit dialog: cancel dismisses it, exit closes the host. */
@RunWith(RobolectricTestRunner::class)
class ExitPageItemTest {
    private val kind = object : AdConfig2.ConfigItem {
        override fun key() = "exit"
        override fun words(): List<String>? = null
    }

    private fun show(activity: FragmentActivity) = AdError2().createFragment(PropertyItem(kind, "exit", "Exit")).also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun cancelDismissesAndExitClosesTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cancelled = show(activity)
        cancelled.requireView().findViewById<View>(R.id.exit_cancel).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(cancelled.isAdded)
        assertFalse(activity.isFinishing)

        show(activity).requireView().findViewById<View>(R.id.exit_confirm).performClick()
        assertTrue(activity.isFinishing)
    }
}
