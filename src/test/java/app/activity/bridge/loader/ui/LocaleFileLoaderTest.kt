package app.activity.bridge.loader.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.main.databinding.GridPickerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import app.clicks.PermissionRequester
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/** The steps page runs the settings steps one after another and, when the last has passed, closes its host with an OK result. */
@RunWith(RobolectricTestRunner::class)
class LocaleFileLoaderTest {
    class Page : LocaleFileLoader<GridPickerBinding>() {
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = GridPickerBinding.inflate(inflater)
        override fun registerCallbacks() {}
        override fun updateOffset(base: Long, current: Long) {}
        override fun observeCount(observer: (Int?) -> Unit) = observer(1)
        override fun observeFlag(observer: (Boolean) -> Unit) = observer(true)
        override fun observeDismiss(observer: (Boolean) -> Unit) = observer(true)
        override fun observeCancel(observer: (Boolean) -> Unit) = observer(true)
        override fun requiredPermissions() = arrayOf(Manifest.permission.CAMERA)
    }

    /** PermissionRequester keeps the process's refusals: one left by an earlier test would make the retry step fail. */
    @Before
    fun forgetRefusals() {
        val refused = PermissionRequester::class.java.getDeclaredField("refused").apply { isAccessible = true }
        (refused.get(null) as MutableSet<*>).clear()
    }

    @Test
    fun stepsRunToTheEndAndCloseTheHost() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, Page()).commitNow()
        var answered: ShadowActivity.PermissionsRequest? = null
        repeat(6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            val request = shadowOf(activity).lastRequestedPermission
            if (request != null && request !== answered) {
                answered = request
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            }
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
