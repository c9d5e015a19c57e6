package app.ui.splash.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.form.item.FormItem
import app.media.model.Callback2
import app.media.model.IndexedCallback
import app.registry2.FragmentPanel
import app.session.model.SessionInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash ad host runs its panel's pages in turn (card sheet, list, then the home page), each step waiting for the
 * page's result. No file of the first commit opens the host (nothing calls AdRootLocator.newInstance), so the test
 * opens it with a session, as a page item would, and gives the shared model a panel whose pages are plain fragments:
 * the panel's own pages load their ads through AppLogger, whose hidden key throws here (README).
 */
@RunWith(RobolectricTestRunner::class)
class AdRootLocatorTest {
    private class PagesPanel(private val showsPages: Boolean) : FragmentPanel() {
        val pages = mutableListOf<String>()
        var sheet: IndexedCallback<Fragment, Boolean, Boolean>? = null
        var list: Callback2<Fragment, Boolean>? = null
        var home: Callback2<Fragment, Boolean>? = null

        override fun createPanel() = FormItem(0, "", "", "", "", "", "", "", "")
        override fun canShow(page: Any?) = showsPages
        override fun createFragment(callback: IndexedCallback<Fragment, Boolean, Boolean>): Fragment =
            Fragment().also { pages += "sheet"; sheet = callback }
        override fun createSimpleFragment(info: Callback2<Fragment, Boolean>): Fragment =
            Fragment().also { pages += "list"; list = info }
        override fun createHomeFragment(info: Callback2<Fragment, Boolean>): Fragment =
            Fragment().also { pages += "home"; home = info }
    }

    private fun open(panel: PagesPanel): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity)[AdLogger::class.java].fragmentPanel = panel
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AdRootLocator.newInstance(SessionInfo(5, false, "host", "page")))
            .commitNow()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showsThePanelPagesInTurnThenCloses() {
        val panel = PagesPanel(showsPages = true)
        val activity = open(panel)
        assertEquals(listOf("sheet"), panel.pages)

        panel.sheet!!.onResult(null, true, false)
        idle()
        panel.list!!.accept(null, true)
        idle()
        // The ad step is skipped: the page has no ad slot.
        assertEquals(listOf("sheet", "list", "home"), panel.pages)
        assertFalse(activity.isFinishing)

        panel.home!!.accept(null, true)
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPageThatStopsEndsTheFlowAndPagesThePanelRefusesAreSkipped() {
        val stopping = PagesPanel(showsPages = true)
        val first = open(stopping)
        stopping.sheet!!.onResult(null, false, false)
        idle()
        assertEquals(listOf("sheet"), stopping.pages)
        assertTrue(first.isFinishing)

        val refusing = PagesPanel(showsPages = false)
        open(refusing)
        assertEquals(listOf("home"), refusing.pages)
    }
}
