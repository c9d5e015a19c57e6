package app.bigfont.funs.ui

import app.databinding4.ui.binding.ImageTextBinding
import app.databinding4.ui.binding.RecyclerToolbarBinding
import androidx.databinding.DataBindingUtil
import app.bigfont.showRoute
import app.bigfont.shownInParentPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route /bigFont/cp/funs_1 opens the fun-tool list: five tools shown as rows, each naming the route it opens. */
@RunWith(RobolectricTestRunner::class)
class FunsRouteTest {
    @Test
    fun funsRouteListsTools() {
        val fragment = showRoute("/bigFont/cp/funs_1")
        assertTrue(fragment is FunsFragment)
        val page = fragment as FunsFragment
        assertEquals(listOf("/bigFont/funs/sos", "/bigFont/funs/sgd", "/bigFont/funs/jd", "/bigFont/funs/pmd", "/bigFont/funs/cd"),
            page.funsAdapter.data.map { it.path })
        val list = page.rootView<RecyclerToolbarBinding>().recyclerView
        assertEquals(5, list.childCount)
        assertEquals("SOS", DataBindingUtil.getBinding<ImageTextBinding>(list.getChildAt(0))!!.textView.text.toString())
    }

    /** A tapped row opens its tool in the parent page. */
    @Test
    fun rowTapOpensToolInParentPage() {
        val list = (showRoute("/bigFont/cp/funs_1") as FunsFragment).rootView<RecyclerToolbarBinding>().recyclerView
        list.getChildAt(3).performClick()
        assertTrue(shownInParentPage() is app.bigfont.funs.PmdFragment)
    }
}
