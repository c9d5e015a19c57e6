package app.ads.nativeui

import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.base.AdRegistry
import app.log.core.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ad lists' rows as AdData registers them: media items by their tags. */
@RunWith(RobolectricTestRunner::class)
class AdRowsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun mediaItemWithThreeTagsGetsTheThreeImageRow() {
        val registry = AdRegistry()
        AdData.registerMediaAdapters(activity, registry)
        val item = MediaItem().apply { link = "Item title"; tags = listOf("", "", "") }
        val row = firstRow(registry, item)
        assertEquals("Item title", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tag_container).visibility)
    }

    private fun firstRow(registry: AdRegistry, item: Any): View {
        registry.items = listOf(item)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = registry }
        activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }
}
