package app.ui.guide

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.init2.AppHolder
import app.recycle.model.MediaEntry
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The item picker opens a picked entry's link and hands it on. */
@RunWith(RobolectricTestRunner::class)
class GuideDialogsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppHolder.app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun pick(entry: MediaEntry, handed: MutableList<MediaEntry>): ItemPickerDialog {
        val picker = ItemPickerDialog.newInstance()
        picker.setResultCallback(object : OnItemClickListener<MediaEntry> {
            override fun onItemClick(view: View, position: Int, entry: MediaEntry) {
                handed += entry
            }
        })
        picker.show(activity.supportFragmentManager, "picker")
        shadowOf(Looper.getMainLooper()).idle()
        picker.updateItems(listOf(entry))
        val list = picker.requireView().findViewById<RecyclerView>(android.tkhctsio.lrctspower.R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 900)
        // The cell ignores taps within 500 ms of the clock's start; Robolectric's clock starts at 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return picker
    }

    @Test
    fun pickedEntryOpensItsLinkAndOnlyATitledOneIsHandedOn() {
        val handed = mutableListOf<MediaEntry>()
        val entry = MediaEntry(id = "1").apply { title = "Tips"; url = "https://example.org/tips" }
        val picker = pick(entry, handed)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/tips", opened.dataString)
        assertEquals(listOf(entry), handed)
        assertFalse(picker.isAdded)

        pick(MediaEntry(id = "2").apply { url = "https://example.org/plain" }, handed)
        assertEquals("https://example.org/plain", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        assertEquals(listOf(entry), handed)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
