package app.mine.tab

import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import app.bigfont.showRoute
import app.bigfont.shownInParentPage
import app.web.ui.WebFragment
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine route shows its four rows: three links with an arrow, then the version row without one, showing the package's version. */
@RunWith(RobolectricTestRunner::class)
class MineTabRouteTest {
    @Test
    fun routeShowsMineRows() {
        val fragment = showRoute("/mine/tab")
        assertTrue(fragment is MineTabFragment)
        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, list.childCount)
        val arrows = (0 until 4).map { list.getChildAt(it).findViewById<View>(R.id.rightIcon).visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), arrows)
        val version = list.getChildAt(3).findViewById<TextView>(R.id.rightDes)
        assertEquals(View.VISIBLE, version.visibility)
        val app = RuntimeEnvironment.getApplication()
        assertEquals("v" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, version.text.toString())

        // The agreement row, which the app can't open itself, opens its URL in the web page in the parent page.
        list.getChildAt(0).performClick()
        val web = shownInParentPage() as WebFragment
        assertEquals(false, web.requireActivity().isFinishing)
        assertEquals("", shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
