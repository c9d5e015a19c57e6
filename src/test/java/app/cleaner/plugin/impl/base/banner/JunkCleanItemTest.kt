package app.cleaner.plugin.impl.base.banner

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.tkhctsio.lrctspower.R
import androidx.fragment.app.FragmentActivity
import app.binding.files.FileUtils
import app.clean.scan.DownloadViewModel
import app.clean.scan.subscription.Subscribable
import app.cleanup.ui.CleanupProgressFragment
import app.cleanup.ui.LoadingFragment
import app.cleanup.ui.SetupFragment
import app.constants.point.banner.DialogRegistry
import app.media.model.MenuEntry
import app.media.model.TransferTask
import app.registry.impl.ItemRegistry
import com.ixrovex.bridge.LaunchActivity
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/**
 * The junk clean item (AdSlot2), opened as a granted item opens its step host: its setup page scans, selects what the
 * scan found, cleans it once its countdown ends and puts the cleaned size in the item's result; the host then shows its
 * progress and loading pages. The scan's own loaders read hidden paths and patterns and find nothing here, so the test registers,
 * under the cache loader's entry type (3), a source over the junk files it writes to the cache and files dirs.
 */
@RunWith(RobolectricTestRunner::class)
class JunkCleanItemTest {
    private class JunkFolders(private val dirs: List<File>) : Subscribable() {
        override fun subscribe(block: Consumer<MenuEntry>): Boolean {
            val tasks = dirs.flatMap { it.listFiles()!!.filter(File::isFile) }
                .map { TransferTask(label = "junk", priority = 3, totalBytes = it.length(), mimeType = it.path) }
            block.accept(MenuEntry(3, "Junk", "junk", null, tasks.sumOf { it.totalBytes }, null, tasks.toMutableList()))
            return true
        }

        override fun unsubscribe() {}
        override fun offer(item: MenuEntry) = true
        override fun getKey() = "junk"
    }

    private fun openItemAndRun(item: AdSlot2, opener: FragmentActivity): LaunchActivity {
        opener.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        DialogRegistry.instance.register(item)
        item.ensureAccess(opener)
        val host = Robolectric.buildActivity(LaunchActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 20000
        while (host.supportFragmentManager.fragments.none { it is LoadingFragment } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
        return host
    }

    private fun writeJunk(opener: FragmentActivity): List<File> {
        ItemRegistry.getInstance().clear()
        val scan = DownloadViewModel.Builder().sourceIdSetter(3).items(listOf(JunkFolders(listOf(opener.cacheDir, opener.filesDir)))).build()
        ItemRegistry.getInstance().update(scan, null)
        return listOf(File(opener.cacheDir, "a.tmp"), File(opener.filesDir, "b.log")).onEach { it.writeBytes(ByteArray(512)) }
    }

    @Test
    fun setupPageCleansWhatTheScanFoundAndReportsIt() {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val junk = writeJunk(opener)
        val item = AdSlot2()

        val host = openItemAndRun(item, opener)

        assertTrue(junk.none { it.exists() })
        assertEquals(host.getString(R.string.x1y, FileUtils.formatByteCount(1024) + FileUtils.unitFor(1024)), item.getConfig().description)
        assertEquals(listOf(SetupFragment::class, CleanupProgressFragment::class, LoadingFragment::class), host.supportFragmentManager.fragments.map { it::class })
    }

    // Back on a scanned page asks before leaving; choosing to clean cleans at once.
    @Test
    fun backAfterTheScanAsksAndCleanCleans() {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val junk = writeJunk(opener)
        opener.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val item = AdSlot2()
        DialogRegistry.instance.register(item)
        item.ensureAccess(opener)
        val host = Robolectric.buildActivity(LaunchActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val setup = host.supportFragmentManager.fragments.single() as SetupFragment
        val end = System.currentTimeMillis() + 10000
        while (!setup.binding.nextButton.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing && !host.isFinishing && junk.all { it.exists() })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val cleanEnd = System.currentTimeMillis() + 5000
        while (junk.any { it.exists() } && System.currentTimeMillis() < cleanEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        assertTrue(junk.none { it.exists() })
    }

    // With the loaders' hidden paths the scan finds nothing: no clean runs, the result says so and the steps go on.
    @Test
    fun emptyScanGivesTheCleanResultAndGoesOn() {
        ItemRegistry.getInstance().clear()
        val item = AdSlot2()

        val host = openItemAndRun(item, Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

        assertEquals(host.getString(R.string.cyq), item.getConfig().description)
        assertEquals(host.getString(R.string.ann), item.getConfig().preview)
        assertEquals(LoadingFragment::class, host.supportFragmentManager.fragments.last()::class)
    }
}
