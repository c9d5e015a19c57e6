package app.cleanup.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.constants.point.CleanupItem
import app.media.model.MenuEntry
import app.media.model.TransferTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cache-clean page's row clicks: the remove button drops a row, a row click acts on it, an entry click unticks it in the clean's model. */
@RunWith(RobolectricTestRunner::class)
class CacheCleanPageClicksTest {
    @Test
    fun rowClicksReachThePresenter() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = CacheCleanPage()
        activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        val presenter = CacheCleanPage.presenterOf(page)
        val kept = CleanupItem()
        val dropped = CleanupItem()
        presenter.items.value = listOf(kept, dropped)

        val remove = View(activity).apply { id = android.tkhctsio.lrctspower.R.id.t9c }
        ItemActionListener(page).onItemClick(remove, 1, dropped)
        ItemActionListener(page).onItemClick(View(activity), 0, kept)
        assertEquals(listOf(kept), presenter.items.value)
        assertSame(kept, presenter.actionItem.value)

        val model = ViewModelProvider(activity, ProgressViewModelFactory())[TimerViewModel::class.java]
        model.rebuildGroups(listOf(MenuEntry(3, "cache", "pkg", null, 64, null,
            mutableListOf(TransferTask(label = "pkg", priority = 3, totalBytes = 64)))))
        val entry = model.getGroupList().single().items!!.single()
        ItemClickListener(page).onItemClick(View(activity), 0, entry)
        assertFalse(entry.enabled)
        assertEquals(0L, model.getTotal().value)
    }
}
