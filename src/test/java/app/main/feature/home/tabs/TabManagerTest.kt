package app.main.feature.home.tabs

import androidx.fragment.app.Fragment
import app.ui.home.widgets.tabs.base.BaseTab
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tab manager gives each detachable tab its page once, keeps a page a tab already has, skips a tab that can't be
 * detached, and counts as visible only the detachable tabs that have a page.
 */
@RunWith(RobolectricTestRunner::class)
class TabManagerTest {
    class Tab(private val type: Int, private val detachable: Boolean) : BaseTab() {
        var created = 0
        override fun getPosition() = type
        override fun observeFragments(): Observable<Fragment> = Observable.just(Fragment())
        override fun getTabName() = "tab$type"
        override fun createFragment(): Fragment = Fragment().also { created++ }
        override fun getType() = type
        override fun canDetach() = detachable
    }

    @Test
    fun loadsPagesOfDetachableTabsOnce() {
        val kept = Fragment()
        val tabs = listOf(Tab(1, true), Tab(2, false), Tab(3, true).apply { fragment = kept })
        TabManager.loadFragments(tabs)
        TabManager.loadFragments(tabs)
        assertEquals(listOf(1, 0, 0), tabs.map { it.created })
        assertNull(tabs[1].fragment)
        assertSame(kept, tabs[2].fragment)
        assertEquals(listOf(1, 3), TabManager.filterVisibleTabs(tabs).map { it.getType() })
    }
}
