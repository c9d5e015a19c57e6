package app.cleaner.plugin.impl.base.banner

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import app.constants.point.ParcelableItem
import app.constants.point.banner.DialogRegistry
import com.ixrovex.bridge.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A clean item that the user's folder grant lets through hands its launch request to the step host through the
 * step controller. (The host's second page, the RAM boost, can't bind its app bar d7g, whose mapper tag is hidden.)
 */
@RunWith(RobolectricTestRunner::class)
class CleanItemStepsTest {
    @Test
    fun grantedItemOpensTheStepHostWithItsRequest() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val item = ExitDialogFragment()
        DialogRegistry.instance.register(item)

        assertTrue(item.ensureAccess(activity))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, started.component?.className)
        val request = IntentCompat.getParcelableExtra(started, LaunchActivity.EXTRA_REQUEST, ParcelableItem::class.java)
        assertEquals(101, request?.type)
    }
}
