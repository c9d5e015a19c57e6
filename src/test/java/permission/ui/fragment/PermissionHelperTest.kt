package permission.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Without stored folder access the helper asks for the runtime permission: one already held reports true; one
 * not held is requested, and as its name is a hidden string (empty here) Android refuses the request and the
 * helper's error path reports false.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = mutableListOf<Boolean>()

    @Test
    fun heldPermissionReportsTrue() {
        shadowOf(activity.application).grantPermissions("")
        PermissionHelper.requestActivityPermission(activity) { results += it }
        assertEquals(listOf(true), results)
    }

    @Test
    fun refusedRequestReportsFalse() {
        PermissionHelper.requestActivityPermission(activity) { results += it }
        assertEquals(listOf(false), results)
    }
}
