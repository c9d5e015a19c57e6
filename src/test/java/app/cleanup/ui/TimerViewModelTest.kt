package app.cleanup.ui

import android.content.Context
import android.os.Looper
import app.media.model.MenuEntry
import app.media.model.TransferTask
import app.registry.impl.ItemRegistry
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The progress page's model scans its sources, groups the found items by type and cleans the selected ones. */
@RunWith(RobolectricTestRunner::class)
class TimerViewModelTest {
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
    }

    @Test
    fun scanThenCleanDeletesSelectedJunk() {
        val ctx: Context = RuntimeEnvironment.getApplication()
        val model = TimerViewModel()
        model.resetFlags()
        runUntil { ItemRegistry.getInstance().getEntry<TransferTask>(3) != null && model.getProgress().value == 100 }
        assertEquals(100, model.getProgress().value)

        val junk = listOf(File(ctx.cacheDir, "a.tmp"), File(ctx.cacheDir, "b.tmp")).onEach { it.writeBytes(ByteArray(64)) }
        val tasks = junk.map { TransferTask(label = "pkg", priority = 3, totalBytes = 64, mimeType = it.path) }
        model.rebuildGroups(listOf(MenuEntry(3, "cache", "pkg", null, 128, null, tasks.toMutableList())))
        assertEquals(128L, model.getTotal().value)

        val reports = mutableListOf<Pair<Int?, Int?>>()
        model.collectByType { total, code, _ -> reports.add(total to code) }
        runUntil { reports.size == 2 }

        assertTrue(junk.none { it.exists() })
        assertEquals(listOf<Pair<Int?, Int?>>(2 to 105, 2 to 105), reports)
    }

    @Test
    fun selectionOfItemsAndGroupsSetsTheTotal() {
        val model = TimerViewModel()
        model.rebuildGroups(listOf("a" to 10L, "b" to 20L).map { (pkg, size) ->
            MenuEntry(3, pkg, pkg, null, size, null, mutableListOf(TransferTask(label = pkg, priority = 3, totalBytes = size)))
        })
        val group = model.getGroupList().single()
        val first = group.items!!.first()
        assertEquals(30L, model.getTotal().value)

        model.toggleExpanded(group)
        assertEquals(3, model.getListData().value?.size)
        model.toggleItem(first)
        assertEquals(20L, model.getTotal().value)
        assertFalse(group.selected)
        model.toggleItem(first)
        assertTrue(group.selected)
        model.toggleGroup(group)
        assertEquals(0L, model.getTotal().value)
        assertTrue(group.items!!.none { it.enabled })
    }
}
