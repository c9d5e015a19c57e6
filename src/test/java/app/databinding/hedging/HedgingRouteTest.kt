package app.databinding.hedging

import android.os.Looper
import android.widget.TextView
import android.tkhctsio.lrctspower.R
import androidx.recyclerview.widget.RecyclerView
import app.bigfont.showRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The disaster-tips route opens its page, whose looping banner holds the nine tips and shows the first. */
@RunWith(RobolectricTestRunner::class)
class HedgingRouteTest {
    @Test
    fun routeShowsTipsBanner() {
        val fragment = showRoute("/common/cp/hedging_1")
        assertTrue(fragment is HedgingActivity)
        val page = fragment as HedgingActivity
        assertEquals(9, page.bannerAdapter.realCount)
        val banner = page.requireView().findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        assertEquals(1, banner.currentItem)
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        pager.measure(1080, 1920)
        pager.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        val titles = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.title_view).text.toString() }
        assertTrue(titles.toString(), titles.contains("地震"))
    }
}
