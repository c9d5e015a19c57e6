package app.ads.nativeui

import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.base.AdRegistry
import app.lifecycle.observer.LifecycleServiceBinder
import app.log.core.MediaItem
import app.net.config.card.CardItem
import app.net.config.card.ServiceSessionHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ad lists' rows as AdData registers them: overlay cards by position, media items by their tags. */
@RunWith(RobolectricTestRunner::class)
class AdRowsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun firstOverlayRowShowsTheCardTitle() {
        val registry = AdRegistry()
        AdData.registerOverlayAdapters(activity, activity, registry, "slot")
        val overlay = LifecycleServiceBinder(activity)
        overlay.bind(ServiceSessionHolder.Descriptor("id", "ad", "slot", "native"),
            CardItem(1, "Card title", "Card text", View(activity), 1, null, "", "", null))
        val row = firstRow(registry, overlay)
        assertEquals("Card title", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Card text", row.findViewById<TextView>(R.id.subtitle).text.toString())
    }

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
