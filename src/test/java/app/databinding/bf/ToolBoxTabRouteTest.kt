package app.databinding.bf

import app.bigfont.showRoute
import app.bigfont.shownInParentPage
import app.component.registry.ComponentRegistry
import app.databinding.bf.binding.HomeBinding
import app.init2.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tab registry finds the tool-box tab service (type 11001 as tab 1301), whose route opens the tool-box page. */
@RunWith(RobolectricTestRunner::class)
class ToolBoxTabRouteTest {
    @Test
    fun toolBoxTabOpensThroughItsRoute() {
        AppHolder.init(RuntimeEnvironment.getApplication())
        val tab = ComponentRegistry.instance.value.components.getValue(1301).createComponentsData()
        assertEquals("/tool_box/tab/home", tab.path)
        val fragment = showRoute(tab.path)
        assertTrue(fragment is HomeFragment)
        assertTrue((fragment as HomeFragment).binding is HomeBinding)
    }

    /** A tile opens its component's page in the parent page: the magnifier, the fun tools. */
    @Test
    fun tilesOpenTheirPagesInParentPage() {
        val tiles = (showRoute("/tool_box/tab/home") as HomeFragment).binding as HomeBinding
        val pages = listOf(tiles.zoom, tiles.funs).map { it.performClick(); shownInParentPage()?.javaClass?.simpleName }
        assertEquals(listOf("BaseFragment", "FunsFragment"), pages)
    }
}
