package app.consent.ui

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The animated consent page closes with -1 only once its half-second animation has run after accept. */
@RunWith(RobolectricTestRunner::class)
class AdRootLocatorTest {
    @Test
    fun acceptClosesAfterTheAnimation() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AdRootLocator.newInstance()
        dialog.show(activity.supportFragmentManager, "consent")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        dialog.requireView().findViewById<View>(R.id.home_accept).performClick()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(dialog.isAdded)
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(-1, dialog.item)
        assertTrue(!dialog.isAdded)
    }
}
