package app.ui.ad.feed.item.text

import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.core.MediaItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A feed item shows its title; tapping its close mark marks it dismissed and the row hides its content. */
@RunWith(RobolectricTestRunner::class)
class FeedItemTest {
    @Test
    fun closeMarkHidesTheItem() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val item = MediaItem().apply { link = "Feed title" }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(listOf(item)).apply { register(MediaItem::class.java, AdError2()) }
        }
        activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        layout(list)
        val row = list.getChildAt(0)
        assertEquals("Feed title", row.findViewById<TextView>(R.id.game_awakened).text.toString())

        row.findViewById<View>(R.id.filter_words).performClick()
        layout(list)
        assertTrue(item.isSelected)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.game_awakened).visibility)
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
