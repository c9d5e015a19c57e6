package app.ui.list

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.codec.Base64Decoder
import app.constants.point.FilterState
import app.constants.point.Section
import app.data.core.common.task.queue.TaskQueue
import app.main.ads.point.ImageItem
import app.media.model.MenuEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The item list page lists the rows handed to it (an image item and a checked filter entry) through MultiType and counts
 * their size; a tap on the entry unchecks it, and the clean leaves only the unchecked entry. Nothing in the first commit
 * opens this page, so the test hosts it.
 */
@RunWith(RobolectricTestRunner::class)
class ItemListFragmentTest {
    @Test
    fun listsRowsAndCleansTheCountedOnes() {
        val entry = FilterState(true, MenuEntry(title = "cache", timestamp = 1024), Section("apps", 1, false, false))
        TaskQueue.getInstance().enqueue(Base64Decoder.decode(byteArrayOf(), 132), mutableListOf<Any>(ImageItem(2048), entry))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.custom })
        val page = ItemListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, page).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = page.requireView().findViewById<RecyclerView>(android.tkhctsio.lrctspower.R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(3072L, page.viewModel.getTotalSize().value)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(2048L, page.viewModel.getTotalSize().value)

        page.binding.button.performClick()
        assertEquals(listOf<Any>(entry), page.viewModel.getItemList().value)
    }
}
