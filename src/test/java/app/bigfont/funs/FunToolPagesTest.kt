package app.bigfont.funs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import app.bigfont.showRoute
import app.databinding4.ui.binding.ToolbarLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The light-screen tool turns its window to full brightness; the colour tool's background alternates blue and red;
 * on the colour grid a coloured cell colours the page and a blank cell does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FunToolPagesTest {
    @Test
    fun lightScreenSetsFullBrightness() {
        val page = showRoute("/bigFont/funs/pmd") as PmdFragment
        assertEquals(1f, page.requireActivity().window.attributes.screenBrightness, 0f)
    }

    @Test
    fun colourBlinkAlternatesBlueAndRed() {
        val page = showRoute("/bigFont/funs/jd") as JdFragment
        val layout = page.rootView<ToolbarLayoutBinding>().layout
        val seen = HashSet<Int>()
        for (i in 0 until 40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            (layout.background as? ColorDrawable)?.let { seen += it.color }
            if (seen.size == 2) break
        }
        // Removing the page clears its view model, which stops the blinking.
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        assertEquals(setOf(Color.BLUE, Color.RED), seen)
    }

    @Test
    fun colourGridCellColoursPage() {
        val page = showRoute("/bigFont/funs/cd") as CdFunActivity
        val grid = page.binding.recyclerView
        fun tap(position: Int) {
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 1920)
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        tap(1)
        assertEquals(Color.parseColor("#FF0D0D"), (page.binding.layout.background as ColorDrawable).color)
        assertEquals(1, page.adapter.selectedPosition)
        tap(0)
        assertEquals(Color.parseColor("#FF0D0D"), (page.binding.layout.background as ColorDrawable).color)
        assertEquals(1, page.adapter.selectedPosition)
    }
}
