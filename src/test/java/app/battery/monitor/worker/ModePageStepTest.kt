package app.battery.monitor.worker

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The battery mode panel opens its prompt page (the promo page) through its createFragment; the page's action button
 * sets the panel's mode (1) and hands the page on to the panel's caller, done and not stopped. The battery level that
 * mode 17 would add to the title is not shown: its colour is a hidden string, and nothing hands the panel's mode to
 * the page (README).
 */
@RunWith(RobolectricTestRunner::class)
class ModePageStepTest {
    @Test
    fun promptPageActionSetsModeAndHandsThePageOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val panel = ModePageStep().apply { type = 0 }
        val results = mutableListOf<Triple<Fragment?, Boolean?, Boolean?>>()
        val page = panel.createFragment { fragment, done, stopped -> results.add(Triple(fragment, done, stopped)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        page.requireView().findViewById<View>(R.id.action_button).performClick()

        assertEquals(1, panel.type)
        assertEquals(1, results.size)
        assertSame(page, results[0].first)
        assertEquals(true to false, results[0].second to results[0].third)
    }
}
