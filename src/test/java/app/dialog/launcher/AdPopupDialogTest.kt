package app.dialog.launcher

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher's ad prompt when the framework recreates it. */
@RunWith(RobolectricTestRunner::class)
class AdPopupDialogTest {
    @Test
    fun promptTheFrameworkRecreatesClosesItself() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // on recreation the framework builds the dialog through its no-argument constructor, without newInstance's parameters
        activity.supportFragmentManager.beginTransaction().add(AdPopupDialog(), AdPopupDialog.TAG).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.none { it is AdPopupDialog })
    }
}
