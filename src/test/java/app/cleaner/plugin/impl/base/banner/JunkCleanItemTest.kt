package app.cleaner.plugin.impl.base.banner

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.tkhctsio.lrctspower.R
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import app.cleanup.ui.CleanupProgressFragment
import app.cleanup.ui.LoadingFragment
import app.cleanup.ui.SetupFragment
import app.constants.point.ParcelableItem
import app.constants.point.banner.AppSettings
import app.constants.point.banner.DialogRegistry
import com.ixrovex.bridge.LaunchActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The junk clean item (type 10), opened by id through the item launcher the tool-box page opens its items with: once the
 * folder grant lets it through, the step host gets its launch request and shows its setup, progress and loading pages.
 * The scan's loaders read hidden paths and patterns and find nothing, so no clean runs and the result says so.
 */
@RunWith(RobolectricTestRunner::class)
class JunkCleanItemTest {
    @Test
    fun grantedJunkItemRunsItsStepsAndReportsTheEmptyScan() {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        opener.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)

        AppSettings.GuideLauncher.instance().open(opener, 10)

        val started = shadowOf(opener).nextStartedActivity
        assertEquals(10, IntentCompat.getParcelableExtra(started, LaunchActivity.EXTRA_REQUEST, ParcelableItem::class.java)?.type)
        val host = Robolectric.buildActivity(LaunchActivity::class.java, started).setup().get()
        val end = System.currentTimeMillis() + 20000
        while (host.supportFragmentManager.fragments.none { it is LoadingFragment } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
        val item = DialogRegistry.instance.find(10) as AdSlot2
        assertEquals(host.getString(R.string.cyq), item.getConfig().description)
        assertEquals(host.getString(R.string.ann), item.getConfig().preview)
        assertEquals(listOf(SetupFragment::class, CleanupProgressFragment::class, LoadingFragment::class), host.supportFragmentManager.fragments.map { it::class })
    }
}
