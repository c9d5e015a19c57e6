package app.activity.bridge

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.callback.ValueCallback2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings steps: the rate prompt's step, once its permission is refused, shows the prompt and ends when it closes. */
@RunWith(RobolectricTestRunner::class)
class SettingsItemsControllerTest {
    class Page : Fragment(), ActivityBridge {
        override fun updateOffset(base: Long, current: Long) {}
        override fun observeCount(observer: (Int?) -> Unit) {}
        override fun observeFlag(observer: (Boolean) -> Unit) {}
        override fun observeDismiss(observer: (Boolean) -> Unit) {}
        override fun observeCancel(observer: (Boolean) -> Unit) {}
        override fun requiredPermissions() = arrayOf(Manifest.permission.CAMERA)
    }

    @Test
    fun ratePromptStepEndsAfterRefusal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val items = SettingsItemsController().buildItems(page, page)
        var result: Boolean? = null

        items[3]!!.action.accept(ValueCallback2 { result = it })
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertNull(result)

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, result)
    }
}
