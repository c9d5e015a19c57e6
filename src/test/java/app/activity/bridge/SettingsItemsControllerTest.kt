package app.activity.bridge

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding2.settings.MmkvSettings
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsItemsControllerTest {
    /** With its permissions already granted, the permission step ends once the rate prompt has finished. */
    @Test
    fun grantedPermissionStepEndsAfterRatePrompt() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MmkvSettings.instance.putLongFourth(0L)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val bridge = object : ActivityBridge {
            override fun getActivity(): FragmentActivity = activity
            override fun updateOffset(base: Long, current: Long) {}
            override fun observeCount(observer: (Int?) -> Unit) {}
            override fun observeFlag(observer: (Boolean) -> Unit) {}
            override fun observeDismiss(observer: (Boolean) -> Unit) {}
            override fun observeCancel(observer: (Boolean) -> Unit) {}
            override fun requiredPermissions(): Array<String> = emptyArray()
        }
        val done = mutableListOf<Boolean?>()
        SettingsItemsController().buildItems(fragment, bridge)[3]!!.action.accept { done += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Boolean?>(true), done)
    }
}
