package app.clean.scan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.clean.scan.source.loader2.InstalledAppsLoader
import android.os.Looper
import org.robolectric.RuntimeEnvironment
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

/** The scan model reports what its sources find and keeps it as its state; a stopped clean deletes nothing and ends cancelled. (The clean's file delete is TimerViewModelTest's.) */
@RunWith(RobolectricTestRunner::class)
class DownloadViewModelTest {
    // the registry is one per process: a model another test left under the same source would take these calls
    @Before
    fun clearRegistry() = ItemRegistry.getInstance().clear()

    @Test
    fun stoppedCleanDeletesNothing() {
        val ctx: Context = RuntimeEnvironment.getApplication()
        val junk = File(ctx.cacheDir, "c.tmp").apply { writeBytes(ByteArray(10)) }
        var ended = false
        val model = DownloadViewModel.Builder().sourceIdSetter(8).listener(object : DownloadViewModel.Listener {
            override fun onUpdate(id: Long, content: List<TransferTask>?) { ended = true }
        }).build()
        model.getStateLiveData().value = QueueSlot(category = MenuGroup(null, 10L, emptyList()))
        ItemRegistry.getInstance().update(model, null)
        ItemRegistry.getInstance().stopById(8)

        val codes = mutableListOf<Int?>()
        runBlocking { ItemRegistry.getInstance().deliverSuspend(9, emptyList(), { code, _ -> codes.add(code) }) }
        ItemRegistry.getInstance().deliver(8, listOf(TransferTask(totalBytes = 10, mimeType = junk.path)))
        val end = System.currentTimeMillis() + 5000
        while (!ended && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf<Int?>(105), codes)
        assertEquals(103, model.getStateLiveData().value?.priority)
        assertTrue(junk.exists())
    }

    @Test
    fun scanReportsEachFoundAppThenItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.junk"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.junk" }
        })
        val model = DownloadViewModel.Builder().sourceIdSetter(6).items(listOf(InstalledAppsLoader())).build()
        val events = mutableListOf<Pair<Int?, String?>>()
        runBlocking {
            ItemRegistry.getInstance().addSuspending(model, { code, entry, _ -> events.add(code to entry?.subtitle) }, null)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(101 to "com.example.junk", 102 to null), events)
        assertEquals(listOf("com.example.junk"), model.getStateLiveData().value?.category?.entryList?.map { it.subtitle })
        assertEquals(model, ItemRegistry.getInstance().getEntry<TransferTask>(6))
    }
}
