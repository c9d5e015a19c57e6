package app.ui.dialog2

import androidx.fragment.app.FragmentActivity
import app.storage.repo.CacheRepository
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The countdown dialog closes at once and clears the cached run when the cached mark matches. */
@RunWith(RobolectricTestRunner::class)
class CountdownDialogFragmentTest {
    @Test
    fun matchingMarkClosesAndClears() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        CacheRepository.setLong(2048L)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CountdownDialogFragment()
        dialog.show(activity.supportFragmentManager, "countdown")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
        assertEquals(0L, CacheRepository.getLong())
    }
}
