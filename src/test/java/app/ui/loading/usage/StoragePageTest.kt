package app.ui.loading.usage

import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.binding.files.FileUtils
import app.cache.kv.PrefsStore
import app.cleaner.plugin.impl.base.banner.ExitAdDialog
import app.constants.point.AdListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The storage usage page, as the exit item shows it (showDialogFragment): it starts from the largest usage stored and
 * shows it in full and as a share on its stepped scale (16 MB is 13 %).
 */
@RunWith(RobolectricTestRunner::class)
class StoragePageTest {
    // PrefsStore keeps the preferences it opened first across tests: the stored usage goes back to none.
    @After
    fun clearUsage() {
        PrefsStore.putLong(StorageUsageViewModel.STORAGE_KEY, 0L)
    }

    @Test
    fun pageShowsTheStoredUsageOnItsScale() {
        PrefsStore.putLong(StorageUsageViewModel.STORAGE_KEY, 16L * 1048576)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)

        ExitAdDialog().showDialogFragment(activity, container, AdListener.TYPE_1)
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.findFragmentById(container.id) as StorageFragment
        assertEquals("13% used", page.binding.usageTextView.text.toString())
        val used = 16L * 1048576
        assertEquals(activity.getString(R.string.kg_, FileUtils.formatByteCount(used), FileUtils.unitFor(used)), page.binding.detailView.text.toString())
    }
}
