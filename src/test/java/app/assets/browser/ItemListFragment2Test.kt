package app.assets.browser

import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.labels.LabelPairs

/** The label list (opened by no file; the test opens it): one row per label pair, each row's subtitle loaded with its value. */
@RunWith(RobolectricTestRunner::class)
class ItemListFragment2Test {
    @Test
    fun rowsShowLoadedLabelValues() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ItemListFragment2.newInstance()
        page.show(activity.supportFragmentManager, ItemListFragment2.TAG)
        val values = LabelPairs.buildLabelPairs(activity).map { it.second }
        val list = { page.requireView().findViewById<RecyclerView>(R.id.recycler_view) }
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.view != null && list().childCount > 0) break
            Thread.sleep(20)
        }
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(values.size, list().adapter!!.itemCount)
        val row = list().getChildAt(0) as android.view.ViewGroup
        assertEquals(values[0], (row.getChildAt(1) as TextView).text.toString())
    }
}
