package app.binding.root.news

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The news page's view model asks the content (DP) SDK for its news widget: one tab for tab index 1, tabs otherwise.
 * (Attaching the widget's page calls the page's refresh listener, which logs through AppLogger and throws on its
 * hidden key: the test reads the view the page makes.)
 */
@RunWith(RobolectricTestRunner::class)
class NewsWidgetManagerTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shown(fragment: Fragment) = fragment.onCreateView(activity.layoutInflater, null, null)
        .let { ((it as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as TextView }.text.toString()

    @Test
    fun tabIndexPicksOneTabOrTabsWidget() {
        val manager = NewsWidgetManager()
        assertEquals("Pangle DP news feed (one tab)", shown(manager.createFragment(1)))
        assertEquals("Pangle DP news feed (tabs)", shown(manager.createFragment(0)))
    }
}
