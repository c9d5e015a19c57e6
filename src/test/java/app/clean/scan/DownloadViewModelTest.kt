package app.clean.scan

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.media.model.MenuEntry
import app.media.model.MenuGroup
import app.media.model.QueueSlot
import app.media.model.TransferTask
import app.registry.impl.ItemRegistry
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A clean handed to the registry deletes the found junk files, takes them out of the scan result and reports the freed bytes. */
@RunWith(RobolectricTestRunner::class)
class DownloadViewModelTest {
    // the registry is one per process: a model another test left under the same source would take these calls
    @Before
    fun clearRegistry() = ItemRegistry.getInstance().clear()

    @Test
    fun cleanDeletesFoundJunkAndReportsFreedBytes() {
        val ctx: Context = RuntimeEnvironment.getApplication()
        val junk = listOf(File(ctx.cacheDir, "a.tmp"), File(ctx.filesDir, "b.log")).onEach { it.writeBytes(ByteArray(100)) }
        val tasks = junk.map { TransferTask(totalBytes = it.length(), mimeType = it.path) }
        val entry = MenuEntry(options = tasks.toMutableList(), timestamp = 200L)
        val updates = mutableListOf<Pair<Long, Int>>()
        val model = DownloadViewModel.Builder().sourceIdSetter(7).listener(object : DownloadViewModel.Listener {
            override fun onUpdate(id: Long, content: List<TransferTask>?) { updates.add(id to (content?.size ?: 0)) }
        }).build()
        model.getStateLiveData().value = QueueSlot(category = MenuGroup(null, 200L, listOf(entry)))
        ItemRegistry.getInstance().update(model, null)

        ItemRegistry.getInstance().deliver(7, tasks)
        val end = System.currentTimeMillis() + 5000
        while (model.getStateLiveData().value?.priority != 102 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(junk.none { it.exists() })
        assertEquals(102, model.getStateLiveData().value?.priority)
        assertEquals(0L to 2, updates[updates.size - 2])
        assertEquals(200L to 2, updates.last())
        assertEquals(0L, entry.timestamp)
        assertTrue(entry.options!!.isEmpty())
    }

    @Test
    fun stoppedCleanDeletesNothing() {
        val ctx: Context = RuntimeEnvironment.getApplication()
        val junk = File(ctx.cacheDir, "c.tmp").apply { writeBytes(ByteArray(10)) }
        val model = DownloadViewModel.Builder().sourceIdSetter(8).build()
        model.getStateLiveData().value = QueueSlot(category = MenuGroup(null, 10L, emptyList()))
        ItemRegistry.getInstance().update(model, null)
        ItemRegistry.getInstance().stopById(8)

        val codes = mutableListOf<Int?>()
        runBlocking { ItemRegistry.getInstance().deliverSuspend(9, emptyList(), { code, _ -> codes.add(code) }) }
        ItemRegistry.getInstance().deliver(8, listOf(TransferTask(totalBytes = 10, mimeType = junk.path)))
        val end = System.currentTimeMillis() + 5000
        while (model.getStateLiveData().value?.priority != 101 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf<Int?>(105), codes)
        assertEquals(101, model.getStateLiveData().value?.priority)
        assertTrue(junk.exists())
    }
}
