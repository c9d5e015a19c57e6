package app.bigfont.zoom

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.main.feature.bigfont.zoom.vm.ZoomViewModel
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The route /big_font_content_01/home/path opens the magnifier tab, which finds the camera permission not granted. */
@RunWith(RobolectricTestRunner::class)
class ZoomTabRouteTest {
    @Test
    fun zoomTabChecksCameraPermission() {
        RouterStore.checkAndLoad("host", false)
        DRouter.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var fragment: Fragment? = null
        DRouter.build("/big_font_content_01/home/path").start(activity) { fragment = it.fragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment is BaseFragment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment!!).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val vm = (fragment as BaseFragment).getViewModel() as ZoomViewModel
        assertEquals(false, vm.cameraPermissionGranted.value)
        assertEquals(android.tkhctsio.lrctspower.R.id.dsq, vm.containerId.value)
    }
}
