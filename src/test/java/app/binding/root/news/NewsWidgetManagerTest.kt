package app.binding.root.news

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The news page's view model asks the content (DP) SDK for its news widget: one tab for tab index 1, tabs otherwise.
 * (Showing the widget calls the page's refresh listener, which logs through AppLogger and throws on its hidden key.)
 */
@RunWith(RobolectricTestRunner::class)
class NewsWidgetManagerTest {
    private fun title(fragment: Fragment) = (fragment as DPSdk.NewsFragment).let { f ->
        DPSdk.NewsFragment::class.java.getDeclaredField("title").apply { isAccessible = true }.get(f) as String
    }

    @Test
    fun tabIndexPicksOneTabOrTabsWidget() {
        val manager = NewsWidgetManager()
        assertEquals("Pangle DP news feed (one tab)", title(manager.createFragment(1)))
        assertEquals("Pangle DP news feed (tabs)", title(manager.createFragment(0)))
    }
}
